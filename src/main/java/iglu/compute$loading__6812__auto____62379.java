/*
 * Sets up iglu.compute when it loads. clojure.core is referred, then the snapshot, threshold and
 * metric namespaces are required one at a time, all with Compiler.LOADER bound to this class's
 * loader.
 */
package iglu;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of iglu.compute: refers clojure.core, requires what the namespace uses. */
public final class compute$loading__6812__auto____62379 extends AFunction {
    private static final Var refer = RT.var("clojure.core", "refer");
    private static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            for (String lib : new String[] {"ixveza.snapshot", "iceberg.health.thresholds", "iglu.metric"}) {
                require.invoke(Symbol.intern(lib));
            }
            // The result is always nil. The finally pops the loader binding even when a require
            // fails.
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
