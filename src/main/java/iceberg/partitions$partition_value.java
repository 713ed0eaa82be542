/*
 * Reads the values of one partition spec's fields out of a struct laid out by the unified
 * partition type.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.PartitionField;
import org.apache.iceberg.StructLike;
import org.apache.iceberg.Table;

/** {partition-field-name value} of spec spec-id, read from the unified partition struct. */
public final class partitions$partition_value extends AFunction {
    public Object invoke(Object table, Object specId, Object partitionStruct, Object fieldPositions) {
        StructLike struct = (StructLike) partitionStruct;
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
        // Each field is read at its unified position, not at its index in the spec, and fields of
        // other specs are skipped. The keys are strings: a spec whose field "day" sits at position
        // 2 yields {"day" value-at-2}.
        for (PartitionField f : ((Table) table).specs().get(RT.intCast(specId)).fields())
            m = m.assoc(f.name(), struct.get(RT.intCast(RT.get(fieldPositions, f.fieldId())), Object.class));
        return m.persistent();
    }
}
