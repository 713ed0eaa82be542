/*
 * The :consume method of default-options sets a strict resolver and a :limit read from
 * default-consume-limit. merge applies opts last, so the caller's options replace both.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (default-options {:mode :consume}): {:resolve (strict-resolve xform-fn) :limit default-consume-limit} under opts: steps consume at most limit items. */
public final class klang$fn__45110 extends AFunction {
    private static final Var merge = RT.var("clojure.core", "merge"), strictResolve = RT.var("iglu.iceberg.klang", "strict-resolve"),
        xformFn = RT.var("iglu.iceberg.klang", "xform-fn");

    public Object invoke(Object opts) {
        // The limit is dereferenced on every call, so rebinding default-consume-limit changes
        // later results.
        return merge.invoke(RT.map(RT.keyword(null, "resolve"), strictResolve.invoke(xformFn.getRawRoot()), RT.keyword(null, "limit"), RT.var("iglu.iceberg.klang", "default-consume-limit").deref()), opts);
    }
}
