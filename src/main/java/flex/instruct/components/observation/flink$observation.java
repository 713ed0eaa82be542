/*
 * Derives the observation config from a cluster instruction's :instruct/id. The config method is
 * shared with the jobs observation, which passes its own schedule, and invoke adds :engine-version
 * on top.
 */
package flex.instruct.components.observation;

import clojure.lang.*;

/**
 * The :observation/flink config of a :flink/cluster instruction: the started cluster as :flink, its
 * id as :domain-id, the :ixveza/materializer, its schedule, default-parallelism and :engine-version.
 */
public final class flink$observation extends AFunction {
    private static final Var SCHEDULE = RT.var("flex.instruct.components.observation.flink", "schedule");
    private static final Keyword ENGINE_VERSION = RT.keyword(null, "engine-version");

    public Object invoke(Object instruction) {
        // :engine-version is copied as it is, so a cluster without one yields a nil entry.
        return RT.assoc(config(instruction, SCHEDULE), ENGINE_VERSION, RT.get(instruction, ENGINE_VERSION));
    }

    public static Object config(Object instruction, IFn schedule) {
        // One id keys everything: :flink is the system ref to it, :domain-id holds it verbatim,
        // and the schedule hashes it for the start delay.
        Object id = RT.get(instruction, RT.keyword("instruct", "id"));
        return RT.map(RT.keyword(null, "flink"), RT.var("instruct.system", "ref").invoke(id),
                RT.keyword(null, "domain-id"), id,
                RT.keyword(null, "materializer"), RT.var("instruct.system", "refs").invoke(RT.keyword("ixveza", "materializer")),
                RT.keyword(null, "trigger"), schedule.invoke(id),
                RT.keyword(null, "parallelism"), RT.var("flex.observe.flink", "default-parallelism").deref());
    }
}
