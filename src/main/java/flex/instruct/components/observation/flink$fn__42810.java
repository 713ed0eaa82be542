/*
 * Starts the telemetry job for a config after narrowing its :materializer to one value; phase is
 * ignored.
 */
package flex.instruct.components.observation;

import clojure.lang.*;

/** effect [:instruct.system/init :observation/flink]: the flink-telemetry-job of the config, its materializer picked from its refs. */
public final class flink$fn__42810 extends AFunction {
    private static final Var JOB = RT.var("flex.observe.flink", "flink-telemetry-job");

    public Object invoke(Object phase, Object key, Object value) {
        return JOB.invoke(key, materializer(value));
    }

    /**
     * Shared with the jobs effect. It replaces the :materializer map with its first value, so when
     * there are several materializers, the one kept depends on the map's order.
     */
    public static Object materializer(Object config) {
        Keyword materializerKey = RT.keyword(null, "materializer");
        return RT.assoc(config, materializerKey, RT.first(RT.vals(RT.get(config, materializerKey))));
    }
}
