/*
 * Takes the catalog once and returns a one-argument ctx step, so sample can apply it in its ctx
 * chain. The step returns whatever plan returns.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** A ctx step that plans the request against catalog: adds :table and :snapshot-id. */
public final class sampler$load_table extends AFunction {
    private static final Var PLAN = RT.var("iglu.iceberg.data.sampler.plan", "plan");

    public Object invoke(Object catalog) {
        return new AFunction() {
            public Object invoke(Object ctx) {
                return PLAN.invoke(catalog, ctx);
            }
        };
    }
}
