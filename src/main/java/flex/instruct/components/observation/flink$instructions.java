/*
 * Builds the observation instruction from a cluster instruction: observation makes the config,
 * then the shared instructions method applies the environment overrides and hands the result to
 * instruct.
 */
package flex.instruct.components.observation;

import clojure.lang.*;

/** The :observation/flink instruction of a cluster instruction, with the FLINK_OBSERVATION_ values of ctx's :env applied. */
public final class flink$instructions extends AFunction {
    private static final Var OBSERVATION = RT.var("flex.instruct.components.observation.flink", "observation");

    public Object invoke(Object clusterInstruction, Object ctx) {
        return instructions(RT.keyword("observation", "flink"), OBSERVATION.invoke(clusterInstruction), ctx);
    }

    /**
     * Also used for :observation/flink-jobs. Each environment value is trimmed and parsed as a
     * long, and a non-numeric value throws NumberFormatException.
     */
    public static Object instructions(Keyword key, Object config, Object ctx) {
        Object values = RT.var("instruct.env", "values").invoke(key, ctx), trigger = RT.get(config, RT.keyword(null, "trigger"));
        for (ISeq s = RT.seq(values); s != null; s = s.next()) {
            Object input = ((IMapEntry) s.first()).key(),
                    value = Long.parseLong(((String) ((IMapEntry) s.first()).val()).trim());
            // An input already present in the trigger is overridden there, and any other input
            // goes on the config. So INTERVAL_MS " 60000 " sets the trigger's :interval-ms to
            // 60000, while PARALLELISM "4" sets :parallelism 4.
            if (RT.get(trigger, input) != null) trigger = RT.assoc(trigger, input, value);
            else config = RT.assoc(config, input, value);
        }
        config = RT.assoc(config, RT.keyword(null, "trigger"), trigger);
        // The result is always a one-element vector.
        return RT.vector(RT.var("instruct.instruction", "instruct").invoke(key, config, ctx));
    }
}
