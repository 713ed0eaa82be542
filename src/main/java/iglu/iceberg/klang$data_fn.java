/*
 * Builds a function that ignores its input and always returns the literal's :data value, or nil
 * when the literal has none.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (data-fn {:keys [data]}): the constant fn of a literal. */
public final class klang$data_fn extends AFunction {
    private static final Var constantly = RT.var("clojure.core", "constantly");

    public Object invoke(Object literal) {
        return constantly.invoke(RT.get(literal, RT.keyword(null, "data")));
    }
}
