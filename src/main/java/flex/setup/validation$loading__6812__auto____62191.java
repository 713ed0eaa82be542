/*
 * Loads the dependencies of flex.setup.validation: it refers clojure.core, then requires
 * ixveza.setup.validation, whose validate the :flink method serves, and the admin client that
 * validate-flink uses.
 */
package flex.setup;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of flex.setup.validation: refers clojure.core, requires validate and the Flink client. */
public final class validation$loading__6812__auto____62191 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader lets require find namespaces through it.
        // The pop in finally ends the binding even when a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("ixveza.setup.validation"),
                    Symbol.intern("flex.flink.admin.client"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
