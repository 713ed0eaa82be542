/*
 * Chooses between a full and an incremental per-partition count of data files. The choice depends
 * on whether the prior observation's :state carries :file-counts.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * {[spec-id {field value}] data-file-count} of the current snapshot: incrementally from the prior
 * observation's :state when it carries counts, else by a full $partitions scan; {} for an empty table.
 */
public final class partitions$file_counts extends AFunction {
    private static final Var fileCounts = RT.var("iceberg.partitions", "file-counts");
    private static final Var incremental = RT.var("iceberg.partitions", "incremental-file-counts");
    private static final Keyword state = RT.keyword(null, "state");
    private static final Keyword counts = RT.keyword(null, "file-counts");
    private static final Keyword snapshotId = RT.keyword(null, "snapshot-id");

    public Object invoke(Object table, Object snap, Object prior) {
        // No current snapshot means an empty table, so no scan is made.
        if (snap == null) {
            return PersistentArrayMap.EMPTY;
        }
        Object priorState = RT.get(prior, state);
        Object priorCounts = RT.get(priorState, counts);
        // The incremental path starts from the prior counts, taken at the prior :snapshot-id, and
        // advances to snap. A prior without counts, including a nil prior, forces the full
        // $partitions scan.
        return priorCounts == null ? fileCounts.invoke(table)
            : incremental.invoke(table, snap, RT.get(priorState, snapshotId), priorCounts);
    }
}
