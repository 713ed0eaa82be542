/*
 * Wraps the catalog observation in a single snapshot keyed :catalog, whose data holds the
 * namespace list and its count.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;

/** snapshots :iceberg/catalog: one :iceberg/catalog snapshot with the namespaces and their count. */
public final class iceberg$fn__43372 extends AFunction {
    public Object invoke(Object type, Object ctx, Object command, Object observation) {
        Object namespaces = RT.get(observation, RT.keyword(null, "namespaces"));
        // For example, namespaces [["db"] ["db" "x"]] give :namespace-count 2, and missing
        // namespaces give 0.
        return Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "type"), type, RT.keyword(null, "key"), RT.keyword(null, "catalog"),
            RT.keyword(null, "data"), RT.mapUniqueKeys(RT.keyword(null, "namespaces"), namespaces,
                RT.keyword(null, "namespace-count"), (long) RT.count(namespaces))));
    }
}
