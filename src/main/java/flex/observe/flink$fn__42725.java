/*
 * Reads the job manager's configuration and metrics for the observed cluster.
 */
package flex.observe;

import clojure.lang.*;

/** observe :flink/jobmanager: {:config (GET /jobmanager/config) :metrics (GET /jobmanager/metrics)}. */
public final class flink$fn__42725 extends AFunction {
    private static final Var CONFIG = RT.var("flex.flink.admin.client", "jobmanager-config"),
            METRICS = RT.var("flex.flink.admin.client", "jobmanager-metrics");
    private static final Keyword FLINK = RT.keyword(null, "flink");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        Object flink = RT.get(state, FLINK);
        // The two requests run one after the other on the plan's thread. If either throws, no
        // partial map is returned.
        return RT.map(RT.keyword(null, "config"), CONFIG.invoke(flink), RT.keyword(null, "metrics"), METRICS.invoke(flink));
    }
}
