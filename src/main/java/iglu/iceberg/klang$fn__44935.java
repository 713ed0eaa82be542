/*
 * The :around method of coords spans the duration on both sides of :at, so the window is twice the
 * duration wide: at 100 with duration 10 gives [90 110].
 */
package iglu.iceberg;

import clojure.lang.*;

/** (coords {:type :around :at t :duration d} now) -> [t - d, t + d] (t defaults to now). */
public final class klang$fn__44935 extends AFunction {
    public Object invoke(Object window, Object now) {
        long at = RT.longCast(RT.get(window, RT.keyword(null, "at"), now)), duration = RT.longCast(RT.get(window, RT.keyword(null, "duration")));
        return RT.vector(at - duration, at + duration);
    }
}
