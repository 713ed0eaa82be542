/*
 * Collects checkpoint metrics for one job, using the admin client passed as opts.
 */
package flex.observe;

import clojure.lang.*;

/**
 * The checkpoint-metric-ids of a RUNNING job as {:metric-id long}, values that are no number left
 * out; nil for a job in any other state.
 */
public final class flink$get_checkpoint_metrics extends AFunction {
    private static final Var JOB_METRICS = RT.var("flex.flink.admin.client", "job-metrics"),
            METRIC_IDS = RT.var("flex.observe.flink", "checkpoint-metric-ids"),
            PARSE_LONG = RT.var("clojure.core", "parse-long");
    private static final Keyword JID = RT.keyword(null, "jid"), STATE = RT.keyword(null, "state"),
            ID = RT.keyword(null, "id"), VALUE = RT.keyword(null, "value");

    public Object invoke(Object opts, Object job) {
        // Only the exact string "RUNNING" passes. Any other state, or none, gives nil without a
        // request.
        if (!"RUNNING".equals(RT.get(job, STATE))) return null;
        IPersistentMap metrics = PersistentArrayMap.EMPTY;
        // Asks for the ids held in checkpoint-metric-ids. An empty answer gives an empty map, not
        // nil.
        for (ISeq s = RT.seq(JOB_METRICS.invoke(opts, RT.get(job, JID), METRIC_IDS.deref())); s != null; s = s.next()) {
            Object value = RT.get(s.first(), VALUE),
                    number = value instanceof String ? PARSE_LONG.invoke(value) : value;
            if (number instanceof Number)
                metrics = metrics.assoc(RT.keyword(null, (String) RT.get(s.first(), ID)), number);
        }
        return metrics;
    }
}
