/*
 * Reads the previous cycle's :iceberg/table-state view for a catalog from the materializer.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** {[namespace name] prior-observation} from the server-only :iceberg/table-state view, {} when none. */
public final class iceberg$table_states extends AFunction {
    private static final Var view = RT.var("ixveza.materializer", "view");

    public Object invoke(Object materializer, Object catalogId) {
        Object states = materializer == null ? null : view.invoke(materializer, catalogId, RT.keyword("iceberg", "table-state"));
        // A nil materializer and a missing view both yield an empty map, so callers can look up
        // keys and take keys without a nil check.
        return states == null ? PersistentArrayMap.EMPTY : states;
    }
}
