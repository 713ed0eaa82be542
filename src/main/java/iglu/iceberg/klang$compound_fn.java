/*
 * reorder runs first and rewrite works on its output, so rewrite always receives the reordered
 * parts.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (compound-fn pipeline-parts): clauses joined by "and"/"or" as one fn, and binding tighter than or. */
public final class klang$compound_fn extends AFunction {
    private static final Var reorder = RT.var("iglu.iceberg.klang", "reorder"), rewrite = RT.var("iglu.iceberg.klang", "rewrite");

    public Object invoke(Object parts) {
        return rewrite.invoke(reorder.invoke(parts));
    }
}
