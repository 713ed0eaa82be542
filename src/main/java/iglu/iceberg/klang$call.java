/*
 * Wraps a step node in a closure of one input. Every call goes through the evaluate multimethod,
 * which dispatches on the node's :kind, so the node is evaluated again for each input.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (call node): the fn of an input that evaluates the step node on it. */
public final class klang$call extends AFunction {
    private static final Var evaluate = RT.var("iglu.iceberg.klang", "evaluate");

    public Object invoke(Object node) {
        return new AFunction() {
            public Object invoke(Object input) {
                return evaluate.invoke(node, input);
            }
        };
    }
}
