/*
 * Records iglu.observe.snapshots as loaded by commuting conj onto the *loaded-libs* ref, so a
 * later require of it does not load it again.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds iglu.observe.snapshots to clojure.core/*loaded-libs*. */
public final class snapshots$fn__43265 extends AFunction {
    private static final Var commute = RT.var("clojure.core", "commute");
    private static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        // commute must run inside a transaction. deref of the var yields the ref itself.
        return commute.invoke(loadedLibs.deref(), conj.getRawRoot(), Symbol.intern("iglu.observe.snapshots"));
    }
}
