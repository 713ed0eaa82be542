/*
 * Creates the evaluate multimethod only once, dispatching on the node's :kind and ignoring the
 * input. Unmatched kinds go to the :default method under the global hierarchy.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (defmulti evaluate (fn [node input] (:kind node))): binds the var to a MultiFn unless it already holds one. */
public final class klang$fn__45119 extends AFunction {
    private static final Var multi = RT.var("iglu.iceberg.klang", "evaluate");
    private static final Keyword KEY = RT.keyword(null, "kind"), DEFAULT = RT.keyword(null, "default");

    public Object invoke() {
        // Keeping an existing MultiFn on reload keeps the :call-fn, :map-fn and other methods
        // registered on it.
        if (!(multi.getRawRoot() instanceof MultiFn))
            multi.bindRoot(new MultiFn("evaluate", new AFunction() {
                public Object invoke(Object node, Object input) {
                    return RT.get(node, KEY);
                }
            }, DEFAULT, RT.var("clojure.core", "global-hierarchy")));
        return null;
    }
}
