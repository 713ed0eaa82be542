/*
 * Registers the namespace as loaded by conjoining its symbol into the loaded-libs set through
 * commute.
 */
package flex.flink;

import clojure.lang.*;

/** Adds flex.flink.snapshots to *loaded-libs*. */
public final class snapshots$fn__61687 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                RT.var("clojure.core", "conj"), Symbol.intern("flex.flink.snapshots"));
    }
}
