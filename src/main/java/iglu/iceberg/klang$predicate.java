/*
 * Compiles the text once when the predicate is built and reuses the compiled fn for every row;
 * opts go to expression unchanged.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (predicate text) / (predicate text opts): a kJQ filter as a boolean fn of one row; blank text keeps every row. */
public final class klang$predicate extends AFunction {
    private static final Var expression = RT.var("iglu.iceberg.klang", "expression");

    public Object invoke(Object text) {
        return invoke(text, null);
    }

    public Object invoke(Object text, Object opts) {
        IFn f = text == null || ((String) text).isBlank() ? null : (IFn) expression.invoke(text, opts);
        return new AFunction() {
            public Object invoke(Object row) {
                // Any truthy result keeps the row; nil and false drop it.
                return f == null || RT.booleanCast(f.invoke(row));
            }
        };
    }
}
