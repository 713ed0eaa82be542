/*
 * Walks the nested tree built by reorder: a vector headed by a string becomes a combinator, and
 * anything else goes through value-fn.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (rewrite sentence): a reordered sentence as one fn of the input, and/or short-circuiting as in Clojure. */
public final class klang$rewrite extends AFunction {
    private static final Var valueFn = RT.var("iglu.iceberg.klang", "value-fn");

    public Object invoke(Object sentence) {
        if (!(sentence instanceof IPersistentVector && RT.first(sentence) instanceof String)) return valueFn.invoke(sentence);
        boolean and = "and".equals(RT.first(sentence));
        IFn left = (IFn) invoke(RT.nth(sentence, 1)), right = (IFn) invoke(RT.nth(sentence, 2));
        return new AFunction() {
            public Object invoke(Object input) {
                Object leftValue = left.invoke(input);
                // For "and", a truthy left value evaluates the right side; for "or", a falsy one
                // does. Otherwise the left value is returned as it is, so nil "and" x gives nil.
                return RT.booleanCast(leftValue) == and ? right.invoke(input) : leftValue;
            }
        };
    }
}
