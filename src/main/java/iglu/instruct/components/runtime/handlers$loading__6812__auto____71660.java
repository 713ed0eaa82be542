/*
 * Loads the dependencies of the handlers namespace. With this class's loader bound as
 * Compiler.LOADER, it refers clojure.core, then requires instruct.system and
 * iglu.iceberg.data.sampler.workers, which supplies submit-query.
 */
package iglu.instruct.components.runtime;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of iglu.instruct.components.runtime.handlers: refers clojure.core, requires what it uses. */
public final class handlers$loading__6812__auto____71660 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // LOADER is bound only while require runs. The finally block pops it even if loading
        // fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("instruct.system"),
                    Symbol.intern("iglu.iceberg.data.sampler.workers"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
