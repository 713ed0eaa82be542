/*
 * Scans the table's $partitions metadata table for the current snapshot and turns each row into a
 * map through partition-row. The column index and the partition field positions are computed once
 * and shared by every row.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.*;
import org.apache.iceberg.io.CloseableIterable;

/** Every $partitions row of the current snapshot (see partition-row); [] for an unpartitioned table. */
public final class partitions$stats extends AFunction {
    private static final Var PARTITIONED = RT.var("iceberg.partitions", "partitioned?"),
            COLUMN_INDEX = RT.var("iceberg.partitions", "partitions-column-index"),
            FIELD_POSITIONS = RT.var("iceberg.partitions", "partition-field-positions"),
            PARTITION_ROW = RT.var("iceberg.partitions", "partition-row");

    public Object invoke(Object table) {
        // Unpartitioned tables skip the metadata table and the scan entirely.
        if (!RT.booleanCast(((IFn) PARTITIONED.getRawRoot()).invoke(table))) return PersistentVector.EMPTY;
        Table partitions = MetadataTableUtils.createMetadataTableInstance((Table) table, MetadataTableType.PARTITIONS);
        Object colIdx = ((IFn) COLUMN_INDEX.getRawRoot()).invoke(partitions);
        Object positions = ((IFn) FIELD_POSITIONS.getRawRoot()).invoke(table);
        IFn partitionRow = (IFn) PARTITION_ROW.getRawRoot();
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        // try-with-resources closes the plan and each task's row iterable. Checked exceptions from
        // planning, reading or closing are rethrown unchecked through sneakyThrow, so callers see
        // the original exception type.
        try (CloseableIterable<FileScanTask> tasks = partitions.newScan().planFiles()) {
            for (FileScanTask task : tasks)
                try (CloseableIterable<StructLike> rows = task.asDataTask().rows()) {
                    // Rows keep the order of the tasks and of the rows within each task.
                    for (StructLike row : rows) out = out.conj(partitionRow.invoke(table, positions, colIdx, row));
                }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return out.persistent();
    }
}
