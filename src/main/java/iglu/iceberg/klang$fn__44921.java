/*
 * The :since method of coords looks back by the duration from now, so duration 30 at now 100 gives
 * [70 100], with now returned as it was passed.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (coords {:type :since :duration d} now) -> [now - d, now]. */
public final class klang$fn__44921 extends AFunction {
    public Object invoke(Object window, Object now) {
        return RT.vector(RT.longCast(now) - RT.longCast(RT.get(window, RT.keyword(null, "duration"))), now);
    }
}
