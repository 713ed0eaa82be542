/*
 * Projects lazily: each row goes through maybe-project with the same projection only when the
 * mapped seq is consumed.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** The rows projected by maybe-project, or the rows as they are when there is no projection. */
public final class projections$apply_projections extends AFunction {
    private static final Var MAYBE_PROJECT = RT.var("iglu.iceberg.klang.projections", "maybe-project"),
            MAP = RT.var("clojure.core", "map");

    public Object invoke(Object projection, Object rows) {
        // A nil or empty projection returns the rows untouched, without wrapping them in a lazy
        // seq.
        if (RT.seq(projection) == null) return rows;
        return MAP.invoke(new AFunction() {
            public Object invoke(Object row) {
                return MAYBE_PROJECT.invoke(row, projection);
            }
        }, rows);
    }
}
