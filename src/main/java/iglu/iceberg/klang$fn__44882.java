/*
 * Registers the klang namespace as loaded by commuting its symbol into the *loaded-libs* ref.
 * commute needs a running transaction, and require afterwards skips the namespace.
 */
package iglu.iceberg;

import clojure.lang.*;

/** Adds iglu.iceberg.klang to clojure.core/*loaded-libs*. */
public final class klang$fn__44882 extends AFunction {
    private static final Var commute = RT.var("clojure.core", "commute"), loadedLibs = RT.var("clojure.core", "*loaded-libs*"),
        conj = RT.var("clojure.core", "conj");

    public Object invoke() {
        return commute.invoke(loadedLibs.deref(), conj.getRawRoot(), Symbol.intern("iglu.iceberg.klang"));
    }
}
