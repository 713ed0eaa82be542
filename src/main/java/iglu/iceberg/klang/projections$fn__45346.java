/*
 * Marks the namespace as loaded by commuting conj of its symbol onto the ref held in
 * *loaded-libs*. A later require of the namespace then finds it already present.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** Adds iglu.iceberg.klang.projections to the loaded libs. */
public final class projections$fn__45346 extends AFunction {
    private static final Var COMMUTE = RT.var("clojure.core", "commute"), CONJ = RT.var("clojure.core", "conj"),
            LIBS = RT.var("clojure.core", "*loaded-libs*");

    public Object invoke() {
        return COMMUTE.invoke(LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("iglu.iceberg.klang.projections"));
    }
}
