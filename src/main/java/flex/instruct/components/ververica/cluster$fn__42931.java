package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds flex.instruct.components.ververica.cluster to clojure.core/*loaded-libs*. */
public final class cluster$fn__42931 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");
    private static final Symbol thisNs = Symbol.intern(null, "flex.instruct.components.ververica.cluster");

    @Override
    public Object invoke() {
        // Dereferencing the Var yields the ref, which commute needs; the call succeeds only inside
        // a running transaction.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), thisNs);
    }
}
