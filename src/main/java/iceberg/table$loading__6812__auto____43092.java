/*
 * Sets up the iceberg.table namespace by referring clojure.core and requiring clojure.datafy and
 * clojure.string.
 */
package iceberg;

import clojure.lang.*;

/** The ns form of iceberg.table: refers clojure.core, requires clojure.datafy and clojure.string. */
public final class table$loading__6812__auto____43092 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader while require runs. popThreadBindings in
        // finally restores the previous binding even when refer or require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.datafy"), Symbol.intern("clojure.string"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
