/*
 * Registers iceberg.snapshots in the *loaded-libs* ref by commuting conj with its symbol; commute
 * requires a running transaction.
 */
package iceberg;

import clojure.lang.*;

/** Adds iceberg.snapshots to clojure.core/*loaded-libs*. */
public final class snapshots$fn__43032 extends AFunction {
    private static final Var COMMUTE = RT.var("clojure.core", "commute"), CONJ = RT.var("clojure.core", "conj"),
            LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

    public Object invoke() {
        return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("iceberg.snapshots"));
    }
}
