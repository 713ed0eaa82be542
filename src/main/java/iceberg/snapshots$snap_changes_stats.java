/*
 * Works out one snapshot's net effect on data files. Added and removed files are totalled
 * separately with compute-data-files-stats, then subtracted key by key with merge-with -.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.DataFile;
import org.apache.iceberg.SnapshotChanges;

/** Stats of the data files one snapshot added minus those it removed. */
public final class snapshots$snap_changes_stats extends AFunction {
    private static final Var COMPUTE = RT.var("iceberg.snapshots", "compute-data-files-stats"),
            MERGE_WITH = RT.var("clojure.core", "merge-with"), MINUS = RT.var("clojure.core", "-");
    private static final Keyword RECORDS = RT.keyword(null, "records"), SIZE_BYTES = RT.keyword(null, "size-bytes");

    private static Object stats(Iterable<DataFile> files) {
        ITransientCollection fileStats = PersistentVector.EMPTY.asTransient();
        for (DataFile f : files) fileStats = fileStats.conj(RT.mapUniqueKeys(RECORDS, f.recordCount(), SIZE_BYTES, f.fileSizeInBytes()));
        return ((IFn) COMPUTE.getRawRoot()).invoke(fileStats.persistent());
    }

    public Object invoke(Object changes) {
        SnapshotChanges c = (SnapshotChanges) changes;
        // The results can be negative. Three added files with 30 records against one removed file
        // with 10 records give :count 2 and :records 20, while one added and two removed give
        // :count -1.
        return ((IFn) MERGE_WITH.getRawRoot()).invoke(MINUS.getRawRoot(), stats(c.addedDataFiles()), stats(c.removedDataFiles()));
    }
}
