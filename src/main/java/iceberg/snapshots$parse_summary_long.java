/*
 * Reads a snapshot summary value and parses it with parse-long: "42" gives 42, while an absent key
 * or "abc" gives 0.
 */
package iceberg;

import clojure.lang.*;

/** The summary value of k as a long, 0 when absent or not a number. */
public final class snapshots$parse_summary_long extends AFunction {
    private static final Var PARSE_LONG = RT.var("clojure.core", "parse-long");

    public Object invoke(Object summary, Object k) {
        Object v = RT.get(summary, k);
        Object n = v == null ? null : ((IFn) PARSE_LONG.getRawRoot()).invoke(v);
        return n == null ? 0L : n;
    }
}
