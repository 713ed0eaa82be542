/*
 * Turns a snapshot summary into six active-* values. Each one is read through parse-summary-long
 * from the summary key paired with it in keys.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** {:active-files :active-records :active-size-bytes :active-delete-files :active-position-deletes :active-equality-deletes} from a summary. */
public final class snapshots$snap_summary_total_stats extends AFunction {
    private static final Var parse = RT.var("iceberg.snapshots", "parse-summary-long");
    /**
     * Each pair is the output keyword name first, then the summary key. The output names must stay
     * distinct, because mapUniqueKeys does not check for duplicate keys.
     */
    private static final String[][] keys = {
        {"active-files", "total-data-files"}, {"active-records", "total-records"},
        {"active-size-bytes", "total-files-size"}, {"active-delete-files", "total-delete-files"},
        {"active-position-deletes", "total-position-deletes"}, {"active-equality-deletes", "total-equality-deletes"}};

    public Object invoke(Object summary) {
        // Flat key/value array of twice the pair count, so 6 pairs fill 12 slots.
        Object[] kvs = new Object[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            kvs[2 * i] = RT.keyword(null, keys[i][0]);
            // Whatever parse-summary-long returns, nil for a missing key included, is stored
            // unchanged.
            kvs[2 * i + 1] = parse.invoke(summary, keys[i][1]);
        }
        return RT.mapUniqueKeys(kvs);
    }
}
