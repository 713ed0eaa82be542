/*
 * Creates the coords multimethod only once. Its dispatch reads the window's :type and ignores now;
 * unmatched types go to the :default method, and the global hierarchy is used.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (defmulti coords (fn [window now] (:type window))): binds the var to a MultiFn unless it already holds one. */
public final class klang$fn__44902 extends AFunction {
    private static final Var multi = RT.var("iglu.iceberg.klang", "coords");
    private static final Keyword KEY = RT.keyword(null, "type"), DEFAULT = RT.keyword(null, "default");

    public Object invoke() {
        // On reload an existing MultiFn is kept, so the methods already added to it are not lost.
        if (!(multi.getRawRoot() instanceof MultiFn))
            multi.bindRoot(new MultiFn("coords", new AFunction() {
                public Object invoke(Object window, Object now) {
                    return RT.get(window, KEY);
                }
            }, DEFAULT, RT.var("clojure.core", "global-hierarchy")));
        return null;
    }
}
