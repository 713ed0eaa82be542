/*
 * Chooses between an incremental and a full count of a table's live data. The prior observation is
 * first reshaped by prior-total-stats, and this code reuses that class's keywords to read the
 * snapshot id and the totals back out. When that snapshot is an ancestor of the current one and no
 * other snapshots appeared or vanished, the snapshots in between are folded into the prior totals
 * by compute-totals-from-snaps. In every other case all-files-stats scans the whole table.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.iceberg.Snapshot;
import org.apache.iceberg.Table;

/**
 * {:count :records :size-bytes} across all snapshots: the prior totals plus the snapshots committed
 * since, or a full $all_data_files scan without prior totals, when the prior snapshot is no ancestor,
 * or when snapshots other than those were expired or added since the prior :snapshot-count.
 */
public final class snapshots$capture_total extends AFunction {
    private static final Var priorTotalStats = RT.var("iglu.observe.snapshots", "prior-total-stats");
    private static final Var computeTotals = RT.var("iglu.observe.snapshots", "compute-totals-from-snaps");
    /**
     * These vars live in iceberg.snapshots, which this namespace's loading function requires.
     * RT.var only interns them, so they must be bound before invoke runs.
     */
    private static final Var isAncestor = RT.var("iceberg.snapshots", "is-ancestor?");
    private static final Var idsBetween = RT.var("iceberg.snapshots", "ids-between");
    private static final Var allFilesStats = RT.var("iceberg.snapshots", "all-files-stats");

    public Object invoke(Object table, Object currentSnap, Object prior) {
        Object priorStats = priorTotalStats.invoke(prior);
        Object currentId = ((Snapshot) currentSnap).snapshotId();
        // RT.get on a nil priorStats gives nil, and the && below short-circuits, so is-ancestor?
        // never sees a nil id.
        Object priorId = RT.get(priorStats, snapshots$prior_total_stats.snapshotId);
        if (priorStats != null && RT.booleanCast(isAncestor.invoke(table, currentId, priorId))) {
            Object ids = idsBetween.invoke(table, priorId, currentId);
            // Example: the prior :snapshot-count is 10, the table now has 13 snapshots and ids
            // holds 3, so 13 - 3 = 10 and the incremental path runs. Had one old snapshot expired,
            // 12 - 3 = 11 would not match. A missing :snapshot-count is nil and never matches.
            if (Util.equiv(RT.get(prior, RT.keyword(null, "snapshot-count")),
                    (long) (RT.count(RT.seq(((Table) table).snapshots())) - RT.count(ids)))) {
                return computeTotals.invoke(table, RT.get(priorStats, snapshots$prior_total_stats.totals), ids);
            }
        }
        return allFilesStats.invoke(table);
    }
}
