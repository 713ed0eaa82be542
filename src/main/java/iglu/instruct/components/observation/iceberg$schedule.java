/*
 * Maps an id to a fixed one-minute interval and a first-run delay between 0 and 9999 ms.
 */
package iglu.instruct.components.observation;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The default trigger of the observation of catalog addr-id: every minute, first run staggered by the id. */
public final class iceberg$schedule extends AFunction {
    @Override
    public Object invoke(Object addrId) {
        // floorMod keeps the delay non-negative for negative hash codes; a hash of -3 gives 9997.
        return RT.map(RT.keyword(null, "interval-ms"), 60000L,
                RT.keyword(null, "delay-ms"), (long) Math.floorMod(addrId.hashCode(), 10000));
    }
}
