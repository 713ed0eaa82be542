/*
 * Folds snapshot summaries into running totals. For each id in new-ids, in order, it reads that
 * snapshot's added-file stats and sums them key by key into the accumulator, which starts as
 * prior-totals.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.iceberg.Table;

/** Adds the added-file stats of each snapshot in new-ids to prior-totals (deleted files stay reachable). */
public final class snapshots$compute_totals_from_snaps extends AFunction {
    private static final Var mergeWith = RT.var("clojure.core", "merge-with");
    private static final Var plus = RT.var("clojure.core", "+");
    private static final Var addedStats = RT.var("iceberg.snapshots", "summary->added-stats");

    public Object invoke(Object table, Object priorTotals, Object newIds) {
        Object totals = priorTotals;
        for (ISeq s = RT.seq(newIds); s != null; s = s.next()) {
            // Each id is cast to Number, so ids-between must yield numbers.
            long id = ((Number) s.first()).longValue();
            Object added = addedStats.invoke(((Table) table).snapshot(id).summary());
            // merge-with + adds the values under shared keys and keeps any key that only one side
            // has. A nil accumulator simply takes the first added map.
            totals = mergeWith.invoke(plus.getRawRoot(), totals, added);
        }
        return totals;
    }
}
