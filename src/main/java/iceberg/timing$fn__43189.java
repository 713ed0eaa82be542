package iceberg;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds iceberg.timing to clojure.core/*loaded-libs*. */
public final class timing$fn__43189 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");
    /**
     * The namespace symbol is interned once and reused on every call.
     */
    private static final Symbol thisNs = Symbol.intern(null, "iceberg.timing");

    @Override
    public Object invoke() {
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), thisNs);
    }
}
