/*
 * Sets up the namespace with the compiler loader bound to this class's class loader, so
 * clojure.core is referred and the required namespaces are loaded through it.
 */
package flex.flink;

import clojure.lang.*;

/** The ns form of flex.flink.snapshots: refers clojure.core, requires ixveza.snapshot and clojure.set. */
public final class snapshots$loading__6812__auto____61685 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("ixveza.snapshot"), Symbol.intern("clojure.set"));
        } finally {
            // The binding is popped in finally so a failing require does not leave it in place.
            Var.popThreadBindings();
        }
    }
}
