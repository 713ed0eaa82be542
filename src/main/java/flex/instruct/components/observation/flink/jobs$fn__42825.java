/*
 * Starts the jobs telemetry job for the config, first narrowing :materializer to its first value
 * with the flink effect's helper; phase is ignored.
 */
package flex.instruct.components.observation.flink;

import clojure.lang.*;
import flex.instruct.components.observation.flink$fn__42810;

/** effect [:instruct.system/init :observation/flink-jobs]: the flink-jobs-telemetry-job of the config. */
public final class jobs$fn__42825 extends AFunction {
    private static final Var JOB = RT.var("flex.observe.flink", "flink-jobs-telemetry-job");

    public Object invoke(Object phase, Object key, Object value) {
        return JOB.invoke(key, flink$fn__42810.materializer(value));
    }
}
