/*
 * Computes, for each delta key, the change since the previous data and that change per second.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** {k {:delta d :rate per-second}} for each delta-key numeric in data and prev-data; nil without a positive delta-ms. */
public final class iceberg$rate_deltas extends AFunction {
    private static final Var deltaKeys = RT.var("iglu.observe.iceberg", "delta-keys");

    public Object invoke(Object data, Object prevData, Object deltaMs) {
        // Returns nil rather than an empty map when there is no previous data or deltaMs is not a
        // positive number, so the aggregation leaves :deltas out.
        if (prevData == null || !(deltaMs instanceof Number) || !Numbers.isPos(deltaMs)) {
            return null;
        }
        IPersistentMap out = PersistentArrayMap.EMPTY;
        // delta-keys is read from the var's root value; a key that is missing or non-numeric on
        // either side is skipped.
        for (ISeq s = RT.seq(deltaKeys.getRawRoot()); s != null; s = s.next()) {
            Object current = RT.get(data, s.first()), previous = RT.get(prevData, s.first());
            if (current instanceof Number && previous instanceof Number) {
                Object delta = Numbers.minus(current, previous);
                // The rate scales the delta to seconds: a delta of 30 over 60000 ms gives 0.5 per
                // second.
                out = out.assoc(s.first(), RT.mapUniqueKeys(RT.keyword(null, "delta"), delta,
                    RT.keyword(null, "rate"), ((Number) delta).doubleValue() * 1000.0 / ((Number) deltaMs).doubleValue()));
            }
        }
        return out;
    }
}
