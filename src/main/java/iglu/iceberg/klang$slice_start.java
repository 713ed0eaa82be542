/*
 * With a count of 5, start nil gives 0, -2 gives 3, 7 gives 5 and -8 gives 0; ret only needs to be
 * countable.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (slice-start start ret): a jq slice bound: nil is 0, negative counts from the end; clamped to [0, count]. */
public final class klang$slice_start extends AFunction {
    public Object invoke(Object start, Object ret) {
        long count = RT.count(ret), index = start == null ? 0 : RT.longCast(start);
        return Math.max(0, Math.min(index < 0 ? count + index : index, count));
    }
}
