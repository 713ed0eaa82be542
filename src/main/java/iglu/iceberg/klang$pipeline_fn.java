/*
 * Turns one parsed clause into a one-input fn, built in up to three layers: value-fn over the
 * pipeline, an equation fn when a comparison is present, and a negating wrapper.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (pipeline-fn {:keys [pipeline comparison negation]}): one clause: the pipeline's value, compared when [op rhs] is given, negated when asked. */
public final class klang$pipeline_fn extends AFunction {
    private static final Var valueFn = RT.var("iglu.iceberg.klang", "value-fn"), equationFn = RT.var("iglu.iceberg.klang", "pipeline-equation-fn");
    private static final Keyword PIPELINE = RT.keyword(null, "pipeline"), COMPARISON = RT.keyword(null, "comparison"),
        NEGATION = RT.keyword(null, "negation"), EQUATION = RT.keyword(null, "equation");

    public Object invoke(Object atoms) {
        Object comparison = RT.get(atoms, COMPARISON), f = valueFn.invoke(RT.get(atoms, PIPELINE));
        if (comparison != null)
            f = equationFn.invoke(RT.map(PIPELINE, f, EQUATION, valueFn.invoke(RT.nth(comparison, 1)), COMPARISON, RT.nth(comparison, 0)));
        if (!RT.booleanCast(RT.get(atoms, NEGATION))) return f;
        IFn clause = (IFn) f;
        return new AFunction() {
            public Object invoke(Object input) {
                // The wrapper always returns a Boolean, even when the wrapped clause yields nil or
                // some other non-boolean value.
                return !RT.booleanCast(clause.invoke(input));
            }
        };
    }
}
