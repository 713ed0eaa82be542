/*
 * Captures a table's file, record and size statistics for its current snapshot, reusing the prior
 * observation where it can. Active stats come from the snapshot summary when the table has summary
 * stats; otherwise they come from a scan of active files, whose full result is kept for reuse.
 * Totals come from capture-total. The small-file count is carried forward from the prior stats by
 * adding the changes of each snapshot committed since then. When that cannot be done, it is
 * recounted from the active files.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.iceberg.SnapshotChanges;
import org.apache.iceberg.Snapshot;
import org.apache.iceberg.Table;

/**
 * The current snapshot's active stats (from its summary, else $data_files), the :total-* stats across
 * all snapshots, and :active-small-files, kept incrementally from the prior observation when it can be.
 */
public final class snapshots$capture_snapshots extends AFunction {
    private static final Var summaryStats = RT.var("iglu.observe.snapshots", "snap-summary-total-stats");
    private static final Var captureTotal = RT.var("iglu.observe.snapshots", "capture-total");
    private static final Var priorTotalStats = RT.var("iglu.observe.snapshots", "prior-total-stats");
    private static final Var hasSummaryStats = RT.var("iceberg.snapshots", "has-summary-stats?");
    private static final Var activeFilesStats = RT.var("iceberg.snapshots", "active-files-stats");
    private static final Var isAncestor = RT.var("iceberg.snapshots", "is-ancestor?");
    private static final Var idsBetween = RT.var("iceberg.snapshots", "ids-between");
    private static final Var changesBuilder = RT.var("iceberg.snapshots", "changes-builder-for");
    private static final Var changesStats = RT.var("iceberg.snapshots", "snap-changes-stats");
    private static final Keyword smallCount = RT.keyword(null, "small-files-count");
    /**
     * The stat keywords are shared with prior_total_stats, so both sides read the same map keys.
     */
    private static final Keyword count = snapshots$prior_total_stats.count;
    private static final Keyword records = snapshots$prior_total_stats.records;
    private static final Keyword sizeBytes = snapshots$prior_total_stats.sizeBytes;

    private static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    public Object invoke(Object t, Object prior) {
        Table table = (Table) t;
        Snapshot snap = table.currentSnapshot();
        // A table with no snapshot gets all eight stats as 0 without reading any files.
        if (snap == null) {
            return RT.map(k("active-files"), 0L, k("active-records"), 0L, k("active-size-bytes"), 0L,
                k("active-delete-files"), 0L, k("total-files"), 0L, k("total-records"), 0L,
                k("total-size-bytes"), 0L, k("active-small-files"), 0L);
        }
        // full holds the active-files scan once it has been made, so the small-file fallback can
        // reuse it instead of scanning twice.
        Object full = null;
        IPersistentMap active;
        if (RT.booleanCast(hasSummaryStats.invoke(table))) {
            active = (IPersistentMap) summaryStats.invoke(snap.summary());
        } else {
            full = activeFilesStats.invoke(table, snap);
            // Only count, records and bytes are copied here; the scan's small-file count is read
            // later.
            active = RT.map(k("active-files"), RT.get(full, count), k("active-records"), RT.get(full, records),
                k("active-size-bytes"), RT.get(full, sizeBytes));
        }
        Object totals = captureTotal.invoke(table, snap, prior);
        Object priorStats = priorTotalStats.invoke(prior);
        Object small = RT.get(priorStats, snapshots$prior_total_stats.smallFiles);
        Object priorId = RT.get(priorStats, snapshots$prior_total_stats.snapshotId);
        // The incremental path runs only when the prior stats carry a small-file count and
        // is-ancestor? holds for the current and prior snapshot ids; otherwise the count is
        // recomputed.
        if (small != null && RT.booleanCast(isAncestor.invoke(table, snap.snapshotId(), priorId))) {
            // Each snapshot id between the prior and current snapshots adds its own small-file
            // count: 12 prior small files plus 3 and 2 over two commits gives 17.
            for (ISeq s = RT.seq(idsBetween.invoke(table, priorId, snap.snapshotId())); s != null; s = s.next()) {
                Snapshot each = table.snapshot(((Number) s.first()).longValue());
                // A new builder is requested for each snapshot, so each SnapshotChanges covers
                // just that one snapshot.
                SnapshotChanges changes = ((SnapshotChanges.Builder) changesBuilder.invoke(table)).snapshot(each).build();
                small = Numbers.add(small, RT.get(changesStats.invoke(changes), smallCount));
            }
        } else {
            // The fallback reuses the earlier scan when there was one, and otherwise scans now.
            small = RT.get(full != null ? full : activeFilesStats.invoke(table, snap), smallCount);
        }
        // The totals and the small-file count are layered onto whichever active map was built
        // above.
        return active.assoc(k("total-files"), RT.get(totals, count)).assoc(k("total-records"), RT.get(totals, records))
            .assoc(k("total-size-bytes"), RT.get(totals, sizeBytes)).assoc(k("active-small-files"), small);
    }
}
