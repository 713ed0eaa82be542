package flex.setup;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds flex.setup.validation to clojure.core/*loaded-libs*. */
public final class validation$fn__62193 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");

    @Override
    public Object invoke() {
        // The one-argument Symbol.intern splits only on a slash, so this dotted name becomes a
        // symbol with no namespace part.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(),
                Symbol.intern("flex.setup.validation"));
    }
}
