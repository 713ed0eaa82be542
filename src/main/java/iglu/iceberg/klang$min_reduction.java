/*
 * Returns the smallest element by applying clojure.core/min to the seq; an empty or nil collection
 * gives nil instead of an arity error.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (min-reduction xs): the min of xs, nil when empty; the `min` transform. */
public final class klang$min_reduction extends AFunction {
    private static final Var min = RT.var("clojure.core", "min");

    public Object invoke(Object xs) {
        ISeq s = RT.seq(xs);
        return s == null ? null : min.applyTo(s);
    }
}
