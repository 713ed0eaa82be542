/*
 * Sets up the plan namespace with Compiler.LOADER bound to this class's own loader, so refer
 * resolves classes through the same loader as the namespace's functions.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** The ns form of iglu.iceberg.data.sampler.plan: refers clojure.core. */
public final class plan$loading__6812__auto____43795 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer");

    public Object invoke() {
        // The binding is popped in finally, so a failing refer still leaves the thread's bindings
        // as they were.
        Var.pushThreadBindings(RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return REFER.invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
