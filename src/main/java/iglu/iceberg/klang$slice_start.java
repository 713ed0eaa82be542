package iglu.iceberg;

import clojure.lang.*;

/** (slice-start start ret): a jq slice bound: nil is 0, negative counts from the end; clamped to [0, count]. */
public final class klang$slice_start extends AFunction {
    public Object invoke(Object start, Object ret) {
        long n = RT.count(ret), i = start == null ? 0 : RT.longCast(start);
        return Math.max(0, Math.min(i < 0 ? n + i : i, n));
    }
}
