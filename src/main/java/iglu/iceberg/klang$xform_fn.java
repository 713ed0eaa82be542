/*
 * Maps three names to fixed fns, read as Var roots at lookup time, and looks any other name up in
 * the clj-1-arity map. String.valueOf lets symbols and strings match alike.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (xform-fn symbol): the transform named symbol: length, min, max or a clj-1-arity name; nil when unknown. */
public final class klang$xform_fn extends AFunction {
    private static final Var count = RT.var("clojure.core", "count"), minReduction = RT.var("iglu.iceberg.klang", "min-reduction"),
        maxReduction = RT.var("iglu.iceberg.klang", "max-reduction"), oneArity = RT.var("iglu.iceberg.klang", "clj-1-arity");

    public Object invoke(Object symbol) {
        switch (String.valueOf(symbol)) {
            case "length": return count.getRawRoot();
            case "min": return minReduction.getRawRoot();
            case "max": return maxReduction.getRawRoot();
            default: return RT.get(oneArity.deref(), symbol);
        }
    }
}
