/*
 * Answers a :flink validation request by handing the event context to validate-flink; the dispatch
 * type is ignored.
 */
package flex.setup;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** The :flink method of ixveza.setup.validation/validate: validate-flink of the event context. */
public final class validation$fn__62196 extends AFunction {
    private static final Var validateFlink = RT.var("flex.setup.validation", "validate-flink");

    @Override
    public Object invoke(Object type, Object eventCtx) {
        return validateFlink.invoke(eventCtx);
    }
}
