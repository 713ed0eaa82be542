/*
 * Maps each field id of the table's unified partition type to its index in that type, as a long.
 * partition-value and file-partition-key use this map to read a field out of a partition struct by
 * position.
 */
package iceberg;

import clojure.lang.*;
import java.util.List;
import org.apache.iceberg.Partitioning;
import org.apache.iceberg.Table;
import org.apache.iceberg.types.Types;

/** {partition-field-id position} in the table's unified partition struct. */
public final class partitions$partition_field_positions extends AFunction {
    public Object invoke(Object table) {
        List<Types.NestedField> fields = Partitioning.partitionType((Table) table).fields();
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
        for (int i = 0; i < fields.size(); i++) m = m.assoc(fields.get(i).fieldId(), (long) i);
        return m.persistent();
    }
}
