/*
 * Initializes the iglu.observe.iceberg namespace by referring clojure.core and then requiring each
 * library it depends on, in the listed order.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of iglu.observe.iceberg: refers clojure.core, requires what the namespace uses. */
public final class iceberg$loading__6812__auto____43022 extends AFunction {
    private static final Var refer = RT.var("clojure.core", "refer");
    private static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader for the duration, so the libraries
        // required here load through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            // The requires run in order; a library that fails to load throws and stops the ones
            // after it.
            for (String lib : new String[] {"ixveza.observation", "ixveza.snapshot", "ixveza.compute", "ixveza.materializer", "clojure.datafy", "iceberg.health.thresholds", "iceberg.snapshots", "iceberg.table", "iceberg.timing", "iglu.metric", "iglu.observe.partitions", "iglu.observe.snapshots"}) {
                require.invoke(Symbol.intern(lib));
            }
            return null;
        } finally {
            // Popped in finally so that the loader binding is undone even when a require throws.
            Var.popThreadBindings();
        }
    }
}
