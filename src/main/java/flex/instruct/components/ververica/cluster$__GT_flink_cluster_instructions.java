/*
 * Turns one cluster description read from the platform into the instructions that set that cluster
 * up and observe it. The seed combines the platform's connection settings with the cluster's own
 * information. instruct.instruction/instruct makes the :flink/cluster instruction from that seed.
 * Each of the two observation namespaces then adds instructions built from that cluster
 * instruction.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The :flink/cluster instruction of a running deployment or session cluster (deployment-info),
 * reached through the platform with its token, timeout and SSL setting, followed by its two
 * observation instructions.
 */
public final class cluster$__GT_flink_cluster_instructions extends AFunction {
    private static final Var instructVar = RT.var("instruct.instruction", "instruct");
    private static final Var selectKeys = RT.var("clojure.core", "select-keys");
    private static final Var merge = RT.var("clojure.core", "merge");
    private static final Var intoVar = RT.var("clojure.core", "into");
    private static final Var clusterObservations = RT.var("flex.instruct.components.observation.flink", "instructions");
    private static final Var jobsObservations = RT.var("flex.instruct.components.observation.flink.jobs", "instructions");
    /**
     * Only these connection settings pass from the platform to each cluster, so every cluster
     * instruction carries the platform's timeout, SSL setting and token.
     */
    private static final Object PASSED_KEYS = RT.vector(RT.keyword(null, "timeout"), RT.keyword(null, "permissive-ssl?"),
            RT.keyword(null, "api-token"));

    @Override
    public Object invoke(Object ctx, Object ververica, Object deploymentInfo) {
        // merge is right-biased, so a key in deploymentInfo overrides the platform's value for it.
        // :platform is merged last, so it always holds the platform's :instruct/id.
        Object seed = ((IFn) merge.getRawRoot()).invoke(((IFn) selectKeys.getRawRoot()).invoke(ververica, PASSED_KEYS),
                deploymentInfo, RT.map(RT.keyword(null, "platform"), RT.get(ververica, RT.keyword("instruct", "id"))));
        Object cluster = ((IFn) instructVar.getRawRoot()).invoke(RT.keyword("flink", "cluster"), seed, ctx);
        IFn into = (IFn) intoVar.getRawRoot();
        // The cluster instruction comes first, then the cluster observations, then the jobs
        // observations; into keeps that order in the returned vector.
        return into.invoke(into.invoke(RT.vector(cluster), ((IFn) clusterObservations.getRawRoot()).invoke(cluster, ctx)),
                ((IFn) jobsObservations.getRawRoot()).invoke(cluster, ctx));
    }
}
