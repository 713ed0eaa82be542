/*
 * Runs the namespace's ns setup with the compiler loader bound to this class's class loader. It
 * refers clojure.core, then requires iceberg.snapshots and iceberg.table, whose vars this
 * namespace's functions look up.
 */
package iceberg;

import clojure.lang.*;

/** The ns form of iceberg.partitions: refers clojure.core, requires iceberg.snapshots and iceberg.table. */
public final class partitions$loading__6812__auto____43208 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("iceberg.snapshots"), Symbol.intern("iceberg.table"));
        } finally {
            // Popping in finally keeps the binding from leaking past this call, even when require
            // throws.
            Var.popThreadBindings();
        }
    }
}
