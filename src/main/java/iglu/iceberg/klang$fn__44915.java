/*
 * The :bound method of coords caps both ends at now, so start 50, end 200 and now 100 give the
 * window [50 100].
 */
package iglu.iceberg;

import clojure.lang.*;

/** (coords {:type :bound :start s :end e} now) -> [s e], both clamped to now (end defaults to now). */
public final class klang$fn__44915 extends AFunction {
    public Object invoke(Object window, Object now) {
        long nowMillis = RT.longCast(now), end = RT.longCast(RT.get(window, RT.keyword(null, "end"), now));
        return RT.vector(Math.min(RT.longCast(RT.get(window, RT.keyword(null, "start"))), nowMillis), Math.min(end, nowMillis));
    }
}
