/*
 * Creates the default-options multimethod only once, dispatching on the options' :mode. Nil
 * options, options without :mode and unmatched modes all reach the :default method.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (defmulti default-options (fn [opts] (:mode opts :default))): binds the var to a MultiFn unless it already holds one. */
public final class klang$fn__45101 extends AFunction {
    private static final Var multi = RT.var("iglu.iceberg.klang", "default-options");
    private static final Keyword KEY = RT.keyword(null, "mode"), DEFAULT = RT.keyword(null, "default");

    public Object invoke() {
        // An existing MultiFn is kept on reload, together with the methods registered on it.
        if (!(multi.getRawRoot() instanceof MultiFn))
            multi.bindRoot(new MultiFn("default-options", new AFunction() {
                public Object invoke(Object opts) {
                    return RT.get(opts, KEY, DEFAULT);
                }
            }, DEFAULT, RT.var("clojure.core", "global-hierarchy")));
        return null;
    }
}
