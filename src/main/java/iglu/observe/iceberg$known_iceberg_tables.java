/*
 * Collects the keys of the previous cycle's table-state view into a set of [namespace name]
 * tuples. The set is empty when there is no view, and it lets iceberg_table_names skip catalog
 * lookups.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

/** #{[namespace name] ...} of the Iceberg tables observed in the previous cycle. */
public final class iceberg$known_iceberg_tables extends AFunction {
    private static final Var tableStates = RT.var("iglu.observe.iceberg", "table-states");

    public Object invoke(Object materializer, Object catalogId) {
        return PersistentHashSet.create(RT.keys(tableStates.invoke(materializer, catalogId)));
    }
}
