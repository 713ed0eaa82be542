/*
 * Reuses the shared observation config with the jobs schedule and, unlike the flink observation,
 * adds no :engine-version.
 */
package flex.instruct.components.observation.flink;

import clojure.lang.*;
import flex.instruct.components.observation.flink$observation;

/** The :observation/flink-jobs config of a :flink/cluster instruction: as :observation/flink's, with this schedule. */
public final class jobs$observation extends AFunction {
    private static final Var SCHEDULE = RT.var("flex.instruct.components.observation.flink.jobs", "schedule");

    public Object invoke(Object instruction) {
        return flink$observation.config(instruction, SCHEDULE);
    }
}
