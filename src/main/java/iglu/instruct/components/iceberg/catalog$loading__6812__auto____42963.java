/*
 * Runs the namespace's setup with Compiler.LOADER bound on this thread to this class's loader, so
 * the required namespaces load through that loader. It refers clojure.core, then in one require
 * call loads the instruct framework namespaces, the inputs and observation components, and the
 * sampler namespaces. The finally pops the binding whether or not require throws, keeping pushes
 * and pops paired.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of iglu.instruct.components.iceberg.catalog: refers clojure.core, requires what it uses. */
public final class catalog$loading__6812__auto____42963 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // require loads the listed namespaces in the order given, skipping any already loaded.
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("instruct.env"),
                    Symbol.intern("instruct.instruction"), Symbol.intern("instruct.system"),
                    Symbol.intern("iglu.instruct.components.iceberg.inputs"),
                    Symbol.intern("iglu.instruct.components.observation.iceberg"),
                    Symbol.intern("iglu.iceberg.data.sampler"), Symbol.intern("iglu.iceberg.data.sampler.workers"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
