/*
 * Builds the scheduled job for a jobs observation by reusing flink-telemetry-job's job, with
 * capture-jobs-telemetry as the capture var.
 */
package flex.observe;

import clojure.lang.*;

/** The :cronut/job of a jobs observation: as flink-telemetry-job, running capture-jobs-telemetry. */
public final class flink$flink_jobs_telemetry_job extends AFunction {
    private static final Var CAPTURE = RT.var("flex.observe.flink", "capture-jobs-telemetry");

    public Object invoke(Object key, Object state) {
        return flink$flink_telemetry_job.job(CAPTURE, key, state);
    }
}
