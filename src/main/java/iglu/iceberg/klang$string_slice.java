/*
 * Gets both bounds from slice-start and slice-end, then raises the end to the start. "hello" with
 * [3 1] gives "", and with [-3 nil] gives "llo".
 */
package iglu.iceberg;

import clojure.lang.*;

/** (string-slice [start end] ret): the substring between the jq bounds; empty when end is before start. */
public final class klang$string_slice extends AFunction {
    private static final Var sliceStart = RT.var("iglu.iceberg.klang", "slice-start"), sliceEnd = RT.var("iglu.iceberg.klang", "slice-end");

    public Object invoke(Object range, Object ret) {
        // A range with fewer than two elements reads its missing bounds as nil.
        long from = RT.longCast(sliceStart.invoke(RT.nth(range, 0, null), ret)), to = Math.max(from, RT.longCast(sliceEnd.invoke(RT.nth(range, 1, null), ret)));
        return ((String) ret).substring((int) from, (int) to);
    }
}
