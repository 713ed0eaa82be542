/*
 * The :slice-until method of coords first checks that the duration is one of the granularity
 * units. It then rounds the end down to a unit boundary and steps back one unit.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (coords {:type :slice-until :end t :duration unit} now) -> the whole unit that ends at or before t (default now). */
public final class klang$fn__44942 extends AFunction {
    private static final Var granularity = RT.var("iglu.iceberg.klang", "granularity?");

    public Object invoke(Object window, Object now) {
        Object unit = RT.get(window, RT.keyword(null, "duration"));
        if (!RT.booleanCast(granularity.invoke(unit)))
            throw new ExceptionInfo("A slice lasts a sec, minute, hour or day", RT.map(RT.keyword(null, "window"), window));
        long length = RT.longCast(unit), end = RT.longCast(RT.get(window, RT.keyword(null, "end"), now));
        // With length 60 and end 130, end % length is 10, so the slice is [60 120]; an end of
        // exactly 120 also gives [60 120].
        return RT.vector(end - end % length - length, end - end % length);
    }
}
