/*
 * A namespace snapshot refreshes only the catalog summary view, where each namespace adds one to
 * the namespace count.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/** snapshot->dependencies :iceberg/namespace: a namespace feeds the catalog summary. */
public final class iceberg$fn__43419 extends AFunction {
    public Object invoke(Object type, Object snapshot) {
        return PersistentHashSet.create(RT.keyword("iceberg", "catalog-summary"));
    }
}
