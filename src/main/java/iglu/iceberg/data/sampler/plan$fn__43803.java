/*
 * Marks the plan namespace as loaded by commuting its symbol into the *loaded-libs* ref. commute
 * only works inside a running transaction, and once the symbol is there, require skips reloading
 * the namespace.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** Adds iglu.iceberg.data.sampler.plan to the loaded libs. */
public final class plan$fn__43803 extends AFunction {
    private static final Var COMMUTE = RT.var("clojure.core", "commute"), CONJ = RT.var("clojure.core", "conj"),
            LIBS = RT.var("clojure.core", "*loaded-libs*");

    public Object invoke() {
        return COMMUTE.invoke(LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("iglu.iceberg.data.sampler.plan"));
    }
}
