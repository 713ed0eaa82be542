/*
 * The :slice-since method of coords first checks the duration against the granularity units. It
 * then rounds the start down to a unit boundary and spans one unit forward.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (coords {:type :slice-since :start t :duration unit} now) -> the whole unit that holds t (default now). */
public final class klang$fn__44949 extends AFunction {
    private static final Var granularity = RT.var("iglu.iceberg.klang", "granularity?");

    public Object invoke(Object window, Object now) {
        Object unit = RT.get(window, RT.keyword(null, "duration"));
        if (!RT.booleanCast(granularity.invoke(unit)))
            throw new ExceptionInfo("A slice lasts a sec, minute, hour or day", RT.map(RT.keyword(null, "window"), window));
        long length = RT.longCast(unit), start = RT.longCast(RT.get(window, RT.keyword(null, "start"), now));
        // With length 60 and start 130, start % length is 10, so the slice is [120 180]; a start
        // of exactly 120 gives the same slice.
        return RT.vector(start - start % length, start - start % length + length);
    }
}
