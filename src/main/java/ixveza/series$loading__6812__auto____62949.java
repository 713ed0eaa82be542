/*
 * Refers clojure.core into ixveza.series while Compiler.LOADER is bound to this class's loader,
 * popping the binding in finally. This namespace requires nothing else.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of ixveza.series: refers clojure.core under this class's loader. */
public final class series$loading__6812__auto____62949 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Symbol coreNs = Symbol.intern(null, "clojure.core");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(coreNs);
        } finally {
            Var.popThreadBindings();
        }
    }
}
