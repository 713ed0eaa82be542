/*
 * Refers clojure.core and requires the three namespaces init! calls into. Compiler.LOADER is bound
 * to this class's loader for the thread during this, and the binding is popped in finally.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of ixveza.platform: refers clojure.core and requires the product, the licence check and the system. */
public final class platform$loading__6812__auto____42526 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // One require call loads ixveza.product, ixveza.license and ixveza.system in that
            // order and returns nil. register, verify!, start and stop resolve vars there.
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("ixveza.product"),
                    Symbol.intern("ixveza.license"), Symbol.intern("ixveza.system"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
