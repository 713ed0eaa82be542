/*
 * Returns the largest element by applying clojure.core/max to the seq; an empty or nil collection
 * gives nil instead of an arity error.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (max-reduction xs): the max of xs, nil when empty; the `max` transform. */
public final class klang$max_reduction extends AFunction {
    private static final Var max = RT.var("clojure.core", "max");

    public Object invoke(Object xs) {
        ISeq s = RT.seq(xs);
        return s == null ? null : max.applyTo(s);
    }
}
