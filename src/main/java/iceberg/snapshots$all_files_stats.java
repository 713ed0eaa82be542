/*
 * Totals records and bytes over every data file reachable from any snapshot, read from the
 * $all_data_files metadata table. Rows are gathered into a map keyed by file path, so a file
 * appearing in several rows counts once. The map's values then go through
 * compute-data-files-stats.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.*;
import org.apache.iceberg.io.CloseableIterable;

/** {:count :records :size-bytes} of every data file of every snapshot, from $all_data_files, each file once. */
public final class snapshots$all_files_stats extends AFunction {
    private static final Var COLUMN_INDEX = RT.var("iceberg.snapshots", "data-files-column-index"),
            COMPUTE = RT.var("iceberg.snapshots", "compute-data-files-stats"), VALS = RT.var("clojure.core", "vals");
    private static final Keyword RECORDS = RT.keyword(null, "records"), SIZE_BYTES = RT.keyword(null, "size-bytes"),
            SMALL_FILES_COUNT = RT.keyword(null, "small-files-count");

    public Object invoke(Object table) {
        Table files = MetadataTableUtils.createMetadataTableInstance((Table) table, MetadataTableType.ALL_DATA_FILES);
        Object idx = ((IFn) COLUMN_INDEX.getRawRoot()).invoke(files);
        int pathColumn = RT.intCast(RT.get(idx, "file_path")), recordCountColumn = RT.intCast(RT.get(idx, "record_count")),
                fileSizeColumn = RT.intCast(RT.get(idx, "file_size_in_bytes"));
        ITransientMap byPath = PersistentHashMap.EMPTY.asTransient();
        try (CloseableIterable<FileScanTask> tasks = files.newScan().planFiles()) {
            for (FileScanTask task : tasks)
                try (CloseableIterable<StructLike> rows = task.asDataTask().rows()) {
                    // A repeated path keeps the last row read for it. The path is read as a
                    // CharSequence and turned into a String, so equal paths meet on the same key.
                    for (StructLike row : rows)
                        byPath = byPath.assoc(row.get(pathColumn, CharSequence.class).toString(),
                                RT.mapUniqueKeys(RECORDS, row.get(recordCountColumn, Long.class), SIZE_BYTES, row.get(fileSizeColumn, Long.class)));
                }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        Object stats = ((IFn) COMPUTE.getRawRoot()).invoke(((IFn) VALS.getRawRoot()).invoke(byPath.persistent()));
        // The small-file count computed along the way is removed before returning.
        return RT.dissoc(stats, SMALL_FILES_COUNT);
    }
}
