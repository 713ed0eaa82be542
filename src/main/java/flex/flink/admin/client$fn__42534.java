/*
 * Registers the namespace name in the set of loaded libraries.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds flex.flink.admin.client to clojure.core/*loaded-libs*. */
public final class client$fn__42534 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");

    @Override
    public Object invoke() {
        // commute applies conj to the *loaded-libs* ref, so require treats flex.flink.admin.client
        // as already loaded. clojure.core/commute needs a running transaction, so this must be
        // invoked inside dosync.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(),
                Symbol.intern("flex.flink.admin.client"));
    }
}
