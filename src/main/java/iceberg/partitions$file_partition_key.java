/*
 * Computes the counts-map key for one data file in the same [spec-id {field-name value}] shape
 * that partition-row gives file-counts. Incremental updates therefore land on the entries a full
 * scan produced.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.*;
import org.apache.iceberg.util.PartitionUtil;

/** [spec-id {partition-field value}] of a data file, its partition coerced to the unified partition type. */
public final class partitions$file_partition_key extends AFunction {
    private static final Var PARTITION_VALUE = RT.var("iceberg.partitions", "partition-value");

    public Object invoke(Object table, Object fieldPositions, Object file) {
        Table t = (Table) table;
        ContentFile<?> f = (ContentFile<?>) file;
        // The file's partition is laid out by its own spec. Coercing it to the unified type lets
        // the positions from partition-field-positions index into it.
        StructLike coerced = PartitionUtil.coercePartition(Partitioning.partitionType(t), t.specs().get(f.specId()), f.partition());
        return Tuple.create(f.specId(), ((IFn) PARTITION_VALUE.getRawRoot()).invoke(t, f.specId(), coerced, fieldPositions));
    }
}
