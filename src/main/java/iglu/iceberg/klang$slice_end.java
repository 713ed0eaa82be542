/*
 * With a count of 5, end nil gives 5, -2 gives 3, 9 gives 5 and -9 gives 0; ret only needs to be
 * countable.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (slice-end end ret): a jq slice bound: nil is the count, negative counts from the end; clamped to [0, count]. */
public final class klang$slice_end extends AFunction {
    public Object invoke(Object end, Object ret) {
        long count = RT.count(ret), index = end == null ? count : RT.longCast(end);
        return Math.max(0, Math.min(index < 0 ? count + index : index, count));
    }
}
