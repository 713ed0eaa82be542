/*
 * Loads the namespace's dependencies. With this class's own loader bound as Compiler.LOADER, it
 * refers clojure.core into the current namespace, then requires instruct.env, instruct.system and
 * iglu.observe.iceberg, and returns whatever require returns.
 */
package iglu.instruct.components.observation;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of iglu.instruct.components.observation.iceberg: refers clojure.core, requires what it uses. */
public final class iceberg$loading__6812__auto____43020 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // Binding LOADER makes the required namespaces resolve through this class's loader. The
        // finally block pops the binding even when require throws, so no stale binding survives on
        // the thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("instruct.env"),
                    Symbol.intern("instruct.system"), Symbol.intern("iglu.observe.iceberg"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
