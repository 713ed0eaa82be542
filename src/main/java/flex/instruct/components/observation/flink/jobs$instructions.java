/*
 * Builds the config with the jobs observation and passes it, under :observation/flink-jobs, to the
 * shared instructions method. That method applies the environment overrides and wraps the one
 * instruction in a vector.
 */
package flex.instruct.components.observation.flink;

import clojure.lang.*;
import flex.instruct.components.observation.flink$instructions;

/** The :observation/flink-jobs instruction of a cluster instruction, with the FLINK_OBSERVATION_ values applied. */
public final class jobs$instructions extends AFunction {
    private static final Var OBSERVATION = RT.var("flex.instruct.components.observation.flink.jobs", "observation");

    public Object invoke(Object clusterInstruction, Object ctx) {
        return flink$instructions.instructions(RT.keyword("observation", "flink-jobs"),
                OBSERVATION.invoke(clusterInstruction), ctx);
    }
}
