/*
 * Runs the namespace header. It binds Compiler.LOADER to this class's loader for the duration,
 * refers clojure.core, then requires the instruct env, instruction and system namespaces, the
 * admin client and both observation namespaces.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of flex.instruct.components.flink.cluster: refers clojure.core and requires what it uses. */
public final class cluster$loading__6812__auto____42530 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // The binding makes require load through this class's loader. The finally pops it even
        // when require throws, so the thread's bindings stay balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("instruct.env"), Symbol.intern("instruct.instruction"), Symbol.intern("instruct.system"), Symbol.intern("flex.flink.admin.client"), Symbol.intern("flex.instruct.components.observation.flink"), Symbol.intern("flex.instruct.components.observation.flink.jobs"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
