/*
 * Runs the materializer namespace header: with Compiler.LOADER bound to this class's loader, it
 * refers clojure.core and then requires ixveza.materializer.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of flex.instruct.components.materializer: refers clojure.core and requires what it uses. */
public final class materializer$loading__6812__auto____70524 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // The thread binding lasts only for the load; finally pops it even if requiring
        // ixveza.materializer throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("ixveza.materializer"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
