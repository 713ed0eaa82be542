/*
 * Binds Compiler.LOADER to this class's loader for the current thread, refers clojure.core, then
 * requires the instaparse namespaces. The finally pops the binding even when require throws, so
 * the thread's binding stack stays balanced.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** The ns form of iglu.iceberg.klang.projections: refers clojure.core, requires instaparse. */
public final class projections$loading__6812__auto____45344 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            return REQUIRE.invoke(Symbol.intern("instaparse.core"), Symbol.intern("instaparse.transform"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
