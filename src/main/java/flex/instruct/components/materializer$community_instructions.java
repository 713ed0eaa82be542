/*
 * Delegates to the instructions function of the same namespace through its Var, so both yield the
 * one materializer instruction and any redefinition of that Var is followed.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The materializer of the Community edition: the same in-memory store. */
public final class materializer$community_instructions extends AFunction {
    private static final Var instructionsVar = RT.var("flex.instruct.components.materializer", "instructions");

    @Override
    public Object invoke(Object ctx) {
        return ((IFn) instructionsVar.getRawRoot()).invoke(ctx);
    }
}
