/*
 * Produces every instruction that a configured platform implies. Environment values become a seed,
 * and the seed becomes the platform instruction. A client built from that instruction lists
 * session clusters and deployments, and each qualifying cluster or running job passes through
 * ->flink-cluster-instructions and is appended after the platform. Listing talks to the platform
 * while instructions are being built, so its failures are caught and reduce the result to the
 * platform alone.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.LoggerFactory;

/**
 * The :ververica-platform/cluster instruction configured in the environment of ctx, followed by
 * the Flink cluster instructions of its RUNNING session clusters and of the started jobs of its
 * RUNNING deployments that run in no session cluster; only the platform when it cannot be read;
 * nil when none is configured.
 */
public final class cluster$instructions extends AFunction {
    private static final Keyword platformKey = RT.keyword("ververica-platform", "cluster");
    private static final Var valuesVar = RT.var("instruct.env", "values");
    private static final Var seedVar = RT.var("instruct.env", "seed");
    private static final Var instructVar = RT.var("instruct.instruction", "instruct");
    private static final Var clientVar = RT.var("flex.flink.ververica.client", "client");
    private static final Var sessionClusters = RT.var("flex.flink.ververica.client", "session-clusters");
    private static final Var deploymentsVar = RT.var("flex.flink.ververica.client", "deployments");
    private static final Var runningJob = RT.var("flex.flink.ververica.client", "deployment->running-job");
    private static final Var clusterInstructions = RT.var("flex.instruct.components.ververica.cluster", "->flink-cluster-instructions");
    private static final Var intoVar = RT.var("clojure.core", "into");
    private static final Keyword metadata = RT.keyword(null, "metadata");
    private static final Keyword spec = RT.keyword(null, "spec");

    @Override
    public Object invoke(Object ctx) {
        // seed returns nil when a required input is missing, and that nil ends the method before
        // any client is built.
        Object seed = ((IFn) seedVar.getRawRoot()).invoke(platformKey, ((IFn) valuesVar.getRawRoot()).invoke(platformKey, ctx));
        if (seed == null) {
            return null;
        }
        Object platform = ((IFn) instructVar.getRawRoot()).invoke(platformKey, seed, ctx);
        // This client exists only to list what the platform runs; it gets :id from :instruct/id,
        // just as fn__42948 gives the started client.
        Object client = ((IFn) clientVar.getRawRoot()).invoke(RT.assoc(platform, RT.keyword(null, "id"),
                RT.get(platform, RT.keyword("instruct", "id"))));
        IFn into = (IFn) intoVar.getRawRoot();
        IFn toClusterInstructions = (IFn) clusterInstructions.getRawRoot();
        // The platform instruction always comes first. into returns a new vector on each call, and
        // each result replaces instructions.
        Object instructions = RT.vector(platform);
        try {
            // Each element returned by session-clusters is passed on as cluster information, with
            // no further filtering in this method.
            for (Object info : (Iterable<?>) ((IFn) sessionClusters.getRawRoot()).invoke(client)) {
                instructions = into.invoke(instructions, toClusterInstructions.invoke(ctx, platform, info));
            }
            for (Object deployment : (Iterable<?>) ((IFn) deploymentsVar.getRawRoot()).invoke(client)) {
                // A deployment counts only when its :status :state is "RUNNING" and its :spec has
                // no :sessionClusterName, since session clusters were already added above. Only
                // then is deployment->running-job asked, with the deployment's :metadata :id.
                Object info = "RUNNING".equals(
                        RT.get(RT.get(deployment, RT.keyword(null, "status")), RT.keyword(null, "state")))
                        && RT.get(RT.get(deployment, spec), RT.keyword(null, "sessionClusterName")) == null
                        ? ((IFn) runningJob.getRawRoot()).invoke(client,
                                RT.get(RT.get(deployment, metadata), RT.keyword(null, "id")))
                        : null;
                // A nil from deployment->running-job, like a skipped deployment, adds nothing.
                if (info != null) {
                    instructions = into.invoke(instructions, toClusterInstructions.invoke(ctx, platform, info));
                }
            }
            return instructions;
        } catch (Exception e) {
            LoggerFactory.getLogger("flex.instruct.components.ververica.cluster")
                    .warn("Cannot list the deployments of {}: {}", RT.get(platform, RT.keyword("instruct", "id")), e.toString());
            return RT.vector(platform);
        }
    }
}
