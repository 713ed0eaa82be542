/*
 * Builds one table's observation from a loaded Table. It captures snapshot stats, then file counts
 * and partition health, counts the snapshots, and merges everything over the table summary.
 * First-observed is carried over from the prior observation. The prior is handed to
 * capture-snapshots, file-counts and schema-changed-times, and their results for the next cycle go
 * under :state.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.iceberg.Snapshot;
import org.apache.iceberg.Table;

/**
 * The observation of a changed (or first seen) table: identity, summary, snapshot and partition stats.
 * Everything but :state is constant-size and goes to the browser; :state is the incremental capture
 * state kept only in the server-side :iceberg/table-state view. A failed partition capture is
 * recorded as :partition-error.
 */
public final class iceberg$capture_table_info extends AFunction {
    private static final Var merge = RT.var("clojure.core", "merge");
    private static final Var summary = RT.var("iceberg.table", "summary");
    private static final Var captureSnapshots = RT.var("iglu.observe.snapshots", "capture-snapshots");
    private static final Var fileCounts = RT.var("iglu.observe.partitions", "file-counts");
    private static final Var healthSummary = RT.var("iglu.observe.partitions", "health-summary");
    private static final Var manifestCount = RT.var("iglu.observe.iceberg", "table-manifest-count");
    private static final Var schemaTimes = RT.var("iglu.observe.iceberg", "schema-changed-times");
    private static final Keyword firstObserved = RT.keyword(null, "first-observed");

    private static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    public Object invoke(Object identity, Object t, Object metadata, Object prior) {
        Table table = (Table) t;
        // snap is null for a table with no snapshots. :latest-snapshot-ms and :snapshot-id are
        // then nil, and table-manifest-count receives null.
        Snapshot snap = table.currentSnapshot();
        Object stats = captureSnapshots.invoke(table, prior);
        Object counts = null, partitions = null, error = null;
        // Only the partition step is guarded. A failure there leaves counts and partitions null
        // and is recorded, while a failure in capture-snapshots, summary or the later steps
        // propagates to the caller.
        try {
            counts = fileCounts.invoke(table, snap, prior);
            partitions = healthSummary.invoke(counts, RT.get(stats, k("active-files")));
        } catch (Exception e) {
            error = e.toString();
        }
        long snapshotCount = 0;
        // Counts the table's snapshots by iteration; a table with three snapshots gives 3.
        for (Snapshot ignored : table.snapshots()) {
            snapshotCount++;
        }
        // Keeping the prior value means :first-observed marks the first cycle the table was
        // captured. Without a prior value it becomes the current time.
        Object first = RT.get(prior, firstObserved);
        // merge applies left to right, so identity's :namespace and :name override the same keys
        // from summary, stats or partitions. A null partitions is simply skipped.
        IPersistentMap info = (IPersistentMap) merge.invoke(summary.invoke(table, metadata), stats, partitions, identity);
        info = info.assoc(k("last-updated"), RT.get(metadata, k("last-updated")))
            .assoc(k("snapshot-count"), snapshotCount)
            .assoc(k("latest-snapshot-ms"), snap == null ? null : snap.timestampMillis())
            .assoc(k("manifest-count"), manifestCount.invoke(table, snap))
            .assoc(firstObserved, first != null ? first : System.currentTimeMillis())
            .assoc(k("state"), RT.mapUniqueKeys(k("snapshot-id"), snap == null ? null : snap.snapshotId(),
                k("file-counts"), counts, k("schema-changed-times"), schemaTimes.invoke(table, metadata, prior)));
        // :partition-error holds the exception text. The table is still returned with everything
        // else captured.
        return error == null ? info : info.assoc(k("partition-error"), error);
    }
}
