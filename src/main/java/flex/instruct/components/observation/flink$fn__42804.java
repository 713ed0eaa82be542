/*
 * Supplies the observation inputs by returning one shared map, whatever key is passed.
 */
package flex.instruct.components.observation;

import clojure.lang.*;

/**
 * inputs :observation/flink: the trigger's interval and first delay in ms and the parallelism, from
 * FLINK_OBSERVATION_INTERVAL_MS, _DELAY_MS and _PARALLELISM (shared by :observation/flink-jobs).
 */
public final class flink$fn__42804 extends AFunction {
    /**
     * Public because the jobs inputs return this same object. The environment values it names
     * arrive as strings, and the instructions builder parses them to longs.
     */
    public static final Object INPUTS = RT.map(RT.keyword(null, "interval-ms"), "FLINK_OBSERVATION_INTERVAL_MS",
            RT.keyword(null, "delay-ms"), "FLINK_OBSERVATION_DELAY_MS",
            RT.keyword(null, "parallelism"), "FLINK_OBSERVATION_PARALLELISM");

    public Object invoke(Object key) {
        return INPUTS;
    }
}
