/*
 * Passes the environment values through as the seed only when every name in required-inputs has a
 * value, and otherwise yields nil. The key argument is ignored.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** seed of :flink/cluster: the values, or nil when one of required-inputs is absent. */
public final class cluster$fn__42834 extends AFunction {
    private static final Var requiredInputsVar = RT.var("flex.instruct.components.flink.cluster", "required-inputs");

    @Override
    public Object invoke(Object key, Object values) {
        for (Object input : (Iterable<?>) requiredInputsVar.getRawRoot()) {
            // An input that is present with a nil value counts as missing, and one missing input
            // is enough to return nil. With an empty required-inputs, values come back unchanged.
            if (RT.get(values, input) == null) {
                return null;
            }
        }
        return values;
    }
}
