/*
 * The :default method of default-options places a strict resolver over xform-fn beneath the
 * caller's options. merge applies opts last, so a :resolve from the caller replaces it, and
 * xform-fn's root is read at each call.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (default-options {:mode :default}): {:resolve (strict-resolve xform-fn)} under opts. */
public final class klang$fn__45107 extends AFunction {
    private static final Var merge = RT.var("clojure.core", "merge"), strictResolve = RT.var("iglu.iceberg.klang", "strict-resolve"),
        xformFn = RT.var("iglu.iceberg.klang", "xform-fn");

    public Object invoke(Object opts) {
        return merge.invoke(RT.map(RT.keyword(null, "resolve"), strictResolve.invoke(xformFn.getRawRoot())), opts);
    }
}
