/*
 * Sets up the sampler namespace on load. clojure.core is referred, then the table, planning,
 * query, kJQ and projection namespaces are required, with Compiler.LOADER bound to this class's
 * loader until the finally pops it.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** The ns form of iglu.iceberg.data.sampler: refers clojure.core, requires the namespaces it calls. */
public final class sampler$loading__6812__auto____43793 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            // applyTo passes all five symbols to a single require call, whose return becomes this
            // function's result.
            return REQUIRE.applyTo(RT.seq(new Object[] {Symbol.intern("iceberg.table"),
                    Symbol.intern("iglu.iceberg.data.sampler.plan"), Symbol.intern("iglu.iceberg.data.sampler.query"),
                    Symbol.intern("iglu.iceberg.klang"), Symbol.intern("iglu.iceberg.klang.projections")}));
        } finally {
            Var.popThreadBindings();
        }
    }
}
