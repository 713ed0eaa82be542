/*
 * Converts one $partitions metadata row into a keyword map, reading each column at its index in
 * colIdx. The partition column becomes a field-name map through partition-value, which needs the
 * row's spec id.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.StructLike;

/** One $partitions row as {:partition {field value} :spec-id .. :record-count .. ...}, keys from the column names. */
public final class partitions$partition_row extends AFunction {
    private static final Var PARTITION_VALUE = RT.var("iceberg.partitions", "partition-value");

    public Object invoke(Object table, Object fieldPositions, Object colIdx, Object row) {
        StructLike r = (StructLike) row;
        // spec_id is read before the loop because the partition column may come before it in
        // colIdx.
        Object specId = r.get(RT.intCast(RT.get(colIdx, "spec_id")), Object.class);
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(colIdx); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            String name = (String) e.key();
            Object v = r.get(RT.intCast(e.val()), Object.class);
            // Underscores become hyphens, so record_count becomes :record-count and spec_id
            // becomes :spec-id.
            m = m.assoc(Keyword.intern(name.replace('_', '-')),
                    name.equals("partition") ? ((IFn) PARTITION_VALUE.getRawRoot()).invoke(table, specId, v, fieldPositions) : v);
        }
        return m.persistent();
    }
}
