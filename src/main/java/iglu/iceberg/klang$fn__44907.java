/*
 * The :fixed method of coords returns the window's start and end unchanged and never uses now.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (coords {:type :fixed :start s :end e} now) -> [s e]. */
public final class klang$fn__44907 extends AFunction {
    public Object invoke(Object window, Object now) {
        return RT.vector(RT.get(window, RT.keyword(null, "start")), RT.get(window, RT.keyword(null, "end")));
    }
}
