/*
 * Refers clojure.core for the query namespace with Compiler.LOADER bound to this class's loader,
 * and pops that binding in finally even when refer throws.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** The ns form of iglu.iceberg.data.sampler.query: refers clojure.core. */
public final class query$loading__6812__auto____43818 extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return REFER.invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
