/*
 * Returns one constant map, whatever the key, from each observation setting to the environment
 * variable read for it. iceberg$instructions trims each value that is set and parses it as a long.
 */
package iglu.instruct.components.observation;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** inputs of :observation/iceberg: its trigger (interval and first delay, ms) and parallelism. */
public final class iceberg$fn__43498 extends AFunction {
    private static final Object inputs = RT.map(RT.keyword(null, "interval-ms"), "ICEBERG_OBSERVATION_INTERVAL_MS",
            RT.keyword(null, "delay-ms"), "ICEBERG_OBSERVATION_DELAY_MS",
            RT.keyword(null, "parallelism"), "ICEBERG_OBSERVATION_PARALLELISM");

    @Override
    public Object invoke(Object key) {
        return inputs;
    }
}
