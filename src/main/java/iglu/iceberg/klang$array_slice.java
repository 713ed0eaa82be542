/*
 * Slices a sequence the way a jq range does. The input becomes a vector, and the result is the
 * span between the computed start and end.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (array-slice [start end] ret): the sub-vector between the jq bounds; empty when end is before start. */
public final class klang$array_slice extends AFunction {
    private static final Var sliceStart = RT.var("iglu.iceberg.klang", "slice-start"), sliceEnd = RT.var("iglu.iceberg.klang", "slice-end"),
        vec = RT.var("clojure.core", "vec");

    public Object invoke(Object range, Object ret) {
        // The end is raised to at least the start, so if slice-start gives 3 and slice-end gives
        // 1, both bounds are 3.
        long from = RT.longCast(sliceStart.invoke(RT.nth(range, 0, null), ret)), to = Math.max(from, RT.longCast(sliceEnd.invoke(RT.nth(range, 1, null), ret)));
        return RT.subvec((IPersistentVector) vec.invoke(ret), (int) from, (int) to);
    }
}
