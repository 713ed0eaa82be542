/*
 * The :until method of coords ends at :end and ignores now. End 100 with duration 30 gives [70
 * 100], and end is returned unconverted.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (coords {:type :until :end t :duration d} now) -> [t - d, t]. */
public final class klang$fn__44928 extends AFunction {
    public Object invoke(Object window, Object now) {
        Object end = RT.get(window, RT.keyword(null, "end"));
        return RT.vector(RT.longCast(end) - RT.longCast(RT.get(window, RT.keyword(null, "duration"))), end);
    }
}
