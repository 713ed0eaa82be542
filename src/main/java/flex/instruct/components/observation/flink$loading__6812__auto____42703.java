/*
 * Runs the observation namespace header. It binds Compiler.LOADER to this class's loader, refers
 * clojure.core, requires the instruct namespaces and flex.observe.flink, and pops the binding in
 * finally even if loading fails.
 */
package flex.instruct.components.observation;

import clojure.lang.*;

/** The ns form of flex.instruct.components.observation.flink: refers clojure.core, requires instruct and flex.observe.flink. */
public final class flink$loading__6812__auto____42703 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("instruct.env"),
                    Symbol.intern("instruct.instruction"), Symbol.intern("instruct.system"), Symbol.intern("flex.observe.flink"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
