/*
 * Reads the namespace list from the :iceberg/catalog observation in ctx's :fetch and returns
 * catalog-tables' map for it. That observation must have run earlier in the same cycle.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** observe :iceberg/namespaces: the tables of each namespace found by the :iceberg/catalog observation. */
public final class iceberg$fn__43329 extends AFunction {
    private static final Var catalogTables = RT.var("iglu.observe.iceberg", "catalog-tables");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        // If the catalog observation is absent, the namespaces are null and catalog-tables returns
        // an empty map.
        Object catalog = RT.get(RT.get(ctx, RT.keyword(null, "fetch")), RT.keyword("iceberg", "catalog"));
        return catalogTables.invoke(RT.get(catalog, RT.keyword(null, "namespaces")), state);
    }
}
