/*
 * The :call-fn method of evaluate passes the whole input to the node's :f in a single call, with
 * no limit applied.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (evaluate {:kind :call-fn :f f} input): (f input). */
public final class klang$fn__45124 extends AFunction {
    public Object invoke(Object node, Object input) {
        return ((IFn) RT.get(node, RT.keyword(null, "f"))).invoke(input);
    }
}
