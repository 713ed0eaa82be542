/*
 * Builds the default trigger map; the trigger method is shared with the jobs schedule, which
 * passes 15000 ms.
 */
package flex.instruct.components.observation;

import clojure.lang.*;

/** The default trigger of a cluster's observation: every 30 s, first after 0-5 s set by the cluster's addr-id. */
public final class flink$schedule extends AFunction {
    public Object invoke(Object addrId) {
        return trigger(30000, addrId);
    }

    public static Object trigger(long intervalMs, Object addrId) {
        // floorMod keeps the delay within 0 to 4999 even for negative hashes, so a hash of -7
        // gives 4993. A given id always gets the same delay.
        return RT.map(RT.keyword(null, "interval-ms"), intervalMs,
                RT.keyword(null, "delay-ms"), (long) Math.floorMod(Util.hasheq(addrId), 5000));
    }
}
