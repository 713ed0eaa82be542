/*
 * Sets up the workers namespace with Compiler.LOADER bound to this class's loader. It refers
 * clojure.core first, then requires the worker-pool and sampler namespaces, and pops the binding
 * in finally.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** The ns form of iglu.iceberg.data.sampler.workers: refers clojure.core, requires the worker pool and the sampler. */
public final class workers$loading__6812__auto____45798 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            // Requiring both namespaces here loads the submit! and sample vars before any workers
            // function calls them.
            return REQUIRE.invoke(Symbol.intern("ixveza.sampler.workers"), Symbol.intern("iglu.iceberg.data.sampler"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
