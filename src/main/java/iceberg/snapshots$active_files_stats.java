/*
 * Collects each data file's record count and size from the $data_files metadata table pinned to
 * snap. The list then goes to compute-data-files-stats, which totals it and counts the files below
 * the small-file threshold.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.*;
import org.apache.iceberg.io.CloseableIterable;

/** {:count :records :size-bytes :small-files-count} of the data files of snapshot snap, from $data_files. */
public final class snapshots$active_files_stats extends AFunction {
    private static final Var COLUMN_INDEX = RT.var("iceberg.snapshots", "data-files-column-index"),
            COMPUTE = RT.var("iceberg.snapshots", "compute-data-files-stats");
    private static final Keyword RECORDS = RT.keyword(null, "records"), SIZE_BYTES = RT.keyword(null, "size-bytes");

    public Object invoke(Object table, Object snap) {
        Table files = MetadataTableUtils.createMetadataTableInstance((Table) table, MetadataTableType.DATA_FILES);
        Object idx = ((IFn) COLUMN_INDEX.getRawRoot()).invoke(files);
        // The positions come from the metadata table's full schema, which matches the row layout
        // because the scan is not projected.
        int recordCountColumn = RT.intCast(RT.get(idx, "record_count")), fileSizeColumn = RT.intCast(RT.get(idx, "file_size_in_bytes"));
        ITransientCollection stats = PersistentVector.EMPTY.asTransient();
        // useSnapshot reads the files of the given snapshot rather than those of the current one.
        try (CloseableIterable<FileScanTask> tasks = files.newScan().useSnapshot(((Snapshot) snap).snapshotId()).planFiles()) {
            for (FileScanTask task : tasks)
                try (CloseableIterable<StructLike> rows = task.asDataTask().rows()) {
                    for (StructLike row : rows)
                        stats = stats.conj(RT.mapUniqueKeys(RECORDS, row.get(recordCountColumn, Long.class), SIZE_BYTES, row.get(fileSizeColumn, Long.class)));
                }
        } catch (Exception e) {
            // Errors from planning, reading or closing are rethrown unchecked through sneakyThrow.
            throw Util.sneakyThrow(e);
        }
        return ((IFn) COMPUTE.getRawRoot()).invoke(stats.persistent());
    }
}
