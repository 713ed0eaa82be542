/*
 * Runs one jobs cycle through the shared capture of capture-cluster-telemetry with
 * :flink/jobs-summary as the kind. That kind has a single command, so the cycle always runs a
 * single plan.
 */
package flex.observe;

import clojure.lang.*;

/** One jobs cycle: as capture-cluster-telemetry, with the :flink/jobs-summary commands. */
public final class flink$capture_jobs_telemetry extends AFunction {
    public Object invoke(Object domainId, Object state) {
        return flink$capture_cluster_telemetry.capture(RT.keyword("flink", "jobs-summary"), domainId, state);
    }
}
