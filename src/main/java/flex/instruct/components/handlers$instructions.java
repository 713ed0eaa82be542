/*
 * Forwards ctx to the query-handler-context instructions and returns their result unchanged, so
 * the handlers contribute exactly those instructions.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The instructions of the query handlers: their context. */
public final class handlers$instructions extends AFunction {
    private static final Var contextInstructions = RT.var("flex.instruct.components.query-handler-context", "instructions");

    @Override
    public Object invoke(Object ctx) {
        return ((IFn) contextInstructions.getRawRoot()).invoke(ctx);
    }
}
