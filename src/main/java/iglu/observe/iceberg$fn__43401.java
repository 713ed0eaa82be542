/*
 * Aggregates a table snapshot against the previous cycle's: rate-deltas compares the two over
 * deltaMs, and its result is placed under :deltas.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** aggregation :iceberg/table: adds :deltas, the changes and per-second rates since the previous snapshot. */
public final class iceberg$fn__43401 extends AFunction {
    private static final Var rateDeltas = RT.var("iglu.observe.iceberg", "rate-deltas");

    public Object invoke(Object type, Object data, Object prevData, Object deltaMs) {
        Object deltas = rateDeltas.invoke(data, prevData, deltaMs);
        // When rate-deltas returns nil, as with no previous data or no positive interval, data
        // comes back unchanged with no :deltas key.
        return deltas == null ? data : ((IPersistentMap) data).assoc(RT.keyword(null, "deltas"), deltas);
    }
}
