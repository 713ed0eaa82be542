/*
 * Runs the namespace's ns setup with the compiler loader bound to this class's class loader. It
 * refers clojure.core, then requires iceberg.health.thresholds, whose small-file?
 * compute-data-files-stats uses, and clojure.datafy, used by list-snapshots.
 */
package iceberg;

import clojure.lang.*;

/** The ns form of iceberg.snapshots: refers clojure.core, requires iceberg.health.thresholds and clojure.datafy. */
public final class snapshots$loading__6812__auto____43024 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("iceberg.health.thresholds"), Symbol.intern("clojure.datafy"));
        } finally {
            // Popping in finally undoes the push even when require throws.
            Var.popThreadBindings();
        }
    }
}
