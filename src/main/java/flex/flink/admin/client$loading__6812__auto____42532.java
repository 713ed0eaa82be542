/*
 * Loads the namespace's dependencies: it refers clojure.core into the current namespace, then
 * requires core.memoize and data.json, with the compiler's loader bound to this class's class
 * loader.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of flex.flink.admin.client: refers clojure.core, requires core.memoize and data.json. */
public final class client$loading__6812__auto____42532 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // Binding Compiler.LOADER makes require find the namespaces through the loader that loaded
        // this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("clojure.core.memoize"),
                    Symbol.intern("clojure.data.json"));
        } finally {
            // Popping in finally restores the bindings even when refer or require throws.
            Var.popThreadBindings();
        }
    }
}
