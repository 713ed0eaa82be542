/*
 * Uses the shared trigger with a 15000 ms interval. For the same cluster id, its delay equals the
 * flink observation's, since both hash that id the same way.
 */
package flex.instruct.components.observation.flink;

import clojure.lang.*;
import flex.instruct.components.observation.flink$schedule;

/** The default trigger of a cluster's jobs observation: every 15 s, first after 0-5 s set by the cluster's addr-id. */
public final class jobs$schedule extends AFunction {
    public Object invoke(Object addrId) {
        return flink$schedule.trigger(15000, addrId);
    }
}
