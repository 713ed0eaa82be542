/*
 * Chains the cluster setup: it reads the :flink/cluster values from ctx, seeds them, builds the
 * instruction, then asks both observation namespaces for instructions derived from it. It returns
 * nil before building anything when the seed is nil.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The :flink/cluster instruction configured in the environment of ctx, followed by its
 * :observation/flink and :observation/flink-jobs instructions; nil when no cluster is configured.
 */
public final class cluster$instructions extends AFunction {
    private static final Keyword clusterKey = RT.keyword("flink", "cluster");
    private static final Var valuesVar = RT.var("instruct.env", "values");
    private static final Var seedVar = RT.var("instruct.env", "seed");
    private static final Var instructVar = RT.var("instruct.instruction", "instruct");
    private static final Var intoVar = RT.var("clojure.core", "into");
    private static final Var clusterObservations = RT.var("flex.instruct.components.observation.flink", "instructions");
    private static final Var jobsObservations = RT.var("flex.instruct.components.observation.flink.jobs", "instructions");

    @Override
    public Object invoke(Object ctx) {
        // seed returns nil when a required input is absent, which is how an unconfigured cluster
        // yields no instructions at all.
        Object seed = ((IFn) seedVar.getRawRoot()).invoke(clusterKey, ((IFn) valuesVar.getRawRoot()).invoke(clusterKey, ctx));
        if (seed == null) {
            return null;
        }
        Object cluster = ((IFn) instructVar.getRawRoot()).invoke(clusterKey, seed, ctx);
        IFn into = (IFn) intoVar.getRawRoot();
        // Both observation builders receive the finished cluster instruction, whose :instruct/id
        // their configs key on. into keeps the order: cluster first, then the flink observation,
        // then the jobs observation.
        return into.invoke(into.invoke(RT.vector(cluster), ((IFn) clusterObservations.getRawRoot()).invoke(cluster, ctx)),
                ((IFn) jobsObservations.getRawRoot()).invoke(cluster, ctx));
    }
}
