/*
 * Builds a step node whose :f is the selector turned into a one-input fn by value-fn; xform hands
 * this node to call.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (map-fn selector): the :map-fn step node of `map(selector)`, for call. */
public final class klang$map_fn extends AFunction {
    private static final Var valueFn = RT.var("iglu.iceberg.klang", "value-fn");

    public Object invoke(Object selector) {
        return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "map-fn"), RT.keyword(null, "f"), valueFn.invoke(selector));
    }
}
