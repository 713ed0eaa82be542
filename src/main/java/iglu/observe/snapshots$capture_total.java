package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.iceberg.Snapshot;

/**
 * {:count :records :size-bytes} across all snapshots: the prior totals plus the snapshots committed
 * since, or a full $all_data_files scan without prior totals or when the prior snapshot is no ancestor.
 */
public final class snapshots$capture_total extends AFunction {
    private static final Var priorTotalStats = RT.var("iglu.observe.snapshots", "prior-total-stats");
    private static final Var computeTotals = RT.var("iglu.observe.snapshots", "compute-totals-from-snaps");
    private static final Var isAncestor = RT.var("iceberg.snapshots", "is-ancestor?");
    private static final Var idsBetween = RT.var("iceberg.snapshots", "ids-between");
    private static final Var allFilesStats = RT.var("iceberg.snapshots", "all-files-stats");

    public Object invoke(Object table, Object currentSnap, Object prior) {
        Object p = priorTotalStats.invoke(prior);
        Object current = ((Snapshot) currentSnap).snapshotId();
        Object priorId = RT.get(p, snapshots$prior_total_stats.snapshotId);
        if (p != null && RT.booleanCast(isAncestor.invoke(table, current, priorId))) {
            return computeTotals.invoke(table, RT.get(p, snapshots$prior_total_stats.totals),
                idsBetween.invoke(table, priorId, current));
        }
        return allFilesStats.invoke(table);
    }
}
