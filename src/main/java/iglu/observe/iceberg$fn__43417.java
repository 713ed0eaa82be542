/*
 * Names the three views a catalog snapshot refreshes: the catalog summary, the tables list and the
 * table states. The set is fixed and does not depend on the snapshot.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/** snapshot->dependencies :iceberg/catalog: the catalog renews every view, so views of a catalog without tables empty. */
public final class iceberg$fn__43417 extends AFunction {
    public Object invoke(Object type, Object snapshot) {
        return PersistentHashSet.create(RT.keyword("iceberg", "catalog-summary"), RT.keyword("iceberg", "tables"),
            RT.keyword("iceberg", "table-state"));
    }
}
