/*
 * Always answers true for the :iceberg/table type, so its snapshots go through the aggregation
 * step.
 */
package iglu.observe;

import clojure.lang.AFunction;

/** aggregation? :iceberg/table: table snapshots are aggregated against the previous cycle's. */
public final class iceberg$fn__43415 extends AFunction {
    public Object invoke(Object type) {
        return Boolean.TRUE;
    }
}
