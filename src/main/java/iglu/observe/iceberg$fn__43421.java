/*
 * A table snapshot refreshes the catalog summary, the tables list and the table-state view; the
 * set is the same for every snapshot.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/** snapshot->dependencies :iceberg/table: a table feeds the tables list, the catalog summary and the table states. */
public final class iceberg$fn__43421 extends AFunction {
    public Object invoke(Object type, Object snapshot) {
        return PersistentHashSet.create(RT.keyword("iceberg", "catalog-summary"), RT.keyword("iceberg", "tables"),
            RT.keyword("iceberg", "table-state"));
    }
}
