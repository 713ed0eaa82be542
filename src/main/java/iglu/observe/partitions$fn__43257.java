/*
 * Registers iglu.observe.partitions as loaded by conj-ing its symbol into the *loaded-libs* ref
 * through commute, so require treats the namespace as already loaded.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds iglu.observe.partitions to clojure.core/*loaded-libs*. */
public final class partitions$fn__43257 extends AFunction {
    private static final Var commute = RT.var("clojure.core", "commute");
    private static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return commute.invoke(loadedLibs.deref(), conj.getRawRoot(), Symbol.intern("iglu.observe.partitions"));
    }
}
