/*
 * Loads the dependencies of flex.observe.flink. It refers clojure.core, then requires the
 * observation and snapshot namespaces whose vars the capture functions call, the admin client used
 * by every observe method, and flex.flink.snapshots.
 */
package flex.observe;

import clojure.lang.*;

/**
 * The ns form of flex.observe.flink: refers clojure.core, requires the observation framework, the
 * Flink admin client and flex.flink.snapshots (the snapshots of what is observed here).
 */
public final class flink$loading__6812__auto____42705 extends AFunction {
    public Object invoke() {
        // The loader binding is popped in finally, so it ends with this call even when a require
        // fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("ixveza.observation"),
                    Symbol.intern("ixveza.snapshot"), Symbol.intern("flex.flink.admin.client"),
                    Symbol.intern("flex.flink.snapshots"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
