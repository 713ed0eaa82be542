/*
 * Marks the sampler namespace loaded via commute on the ref in *loaded-libs*. commute needs a
 * running transaction, and a symbol already present is not added twice.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** Adds iglu.iceberg.data.sampler to the loaded libs. */
public final class sampler$fn__45431 extends AFunction {
    private static final Var COMMUTE = RT.var("clojure.core", "commute"), CONJ = RT.var("clojure.core", "conj"),
            LIBS = RT.var("clojure.core", "*loaded-libs*");

    public Object invoke() {
        return COMMUTE.invoke(LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("iglu.iceberg.data.sampler"));
    }
}
