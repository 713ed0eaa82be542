/*
 * Loads iglu.metric's dependency. With this class's loader bound as Compiler.LOADER, it refers
 * clojure.core and requires ixveza.metric.
 */
package iglu;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of iglu.metric: refers clojure.core, requires ixveza.metric. */
public final class metric$loading__6812__auto____43199 extends AFunction {
    private static final Var refer = RT.var("clojure.core", "refer");
    private static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // The binding is popped in finally, so a failing require leaves the thread's bindings as
        // they were.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            return require.invoke(Symbol.intern("ixveza.metric"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
