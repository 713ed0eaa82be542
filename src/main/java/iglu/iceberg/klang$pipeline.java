/*
 * Each part becomes a one-input fn and is composed after the ones before it, so parts a b c give
 * (comp c b a), which runs a first.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (pipeline resolve & parts): the `|` steps composed left to right; a name is looked up with resolve, an operand made a fn. */
public final class klang$pipeline extends RestFn {
    private static final Var valueFn = RT.var("iglu.iceberg.klang", "value-fn"), comp = RT.var("clojure.core", "comp");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object resolve, Object parts) {
        Object f = null;
        for (ISeq s = RT.seq(parts); s != null; s = s.next()) {
            Object part = s.first(), step = part instanceof String ? ((IFn) resolve).invoke(part) : valueFn.invoke(part);
            // With no parts f stays null, so the result is nil.
            f = f == null ? step : comp.invoke(step, f);
        }
        return f;
    }
}
