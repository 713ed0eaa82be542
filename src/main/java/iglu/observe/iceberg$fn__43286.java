/*
 * Returns the two catalog-level commands in a fixed order, ignoring both kind and ctx.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

/** commands :iceberg/catalog: observe the namespaces, then the tables of each. */
public final class iceberg$fn__43286 extends AFunction {
    private static final Keyword type = RT.keyword(null, "type");

    public Object invoke(Object kind, Object ctx) {
        // The catalog command comes first because the namespaces observation reads its result from
        // :fetch.
        return Tuple.create(RT.mapUniqueKeys(type, RT.keyword("iceberg", "catalog")),
            RT.mapUniqueKeys(type, RT.keyword("iceberg", "namespaces")));
    }
}
