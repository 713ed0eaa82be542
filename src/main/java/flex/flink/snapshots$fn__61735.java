/*
 * Flattens one job snapshot into a name-to-value map in a fixed order, drawing on the state
 * ordinal table, last-activity and the two vertex aggregations. Every numeric entry then becomes a
 * metric row tagged with the job's taxon. The static helpers putAll and rows are also called by
 * the task manager, job manager, cluster and jobs summary metric functions.
 */
package flex.flink;

import clojure.lang.*;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * metrics :flink/job: the state ordinal, duration, last activity, the vertex totals and activity,
 * the checkpoint metrics and the failed-checkpoints delta of one job, under taxon [:flink/job jid].
 */
public final class snapshots$fn__61735 extends AFunction {
    private static final Var ORDINALS = RT.var("flex.flink.snapshots", "job-state-ordinal-map"),
            LAST_ACTIVITY = RT.var("flex.flink.snapshots", "last-activity"),
            TOTALS = RT.var("flex.flink.snapshots", "aggregate-job-metrics"),
            ACTIVITY = RT.var("flex.flink.snapshots", "aggregate-job-activity-metrics");
    private static final Keyword JID = RT.keyword(null, "jid"), STATE = RT.keyword(null, "state"),
            DURATION = RT.keyword(null, "duration"), CHECKPOINTS = RT.keyword(null, "checkpoint-metrics"),
            DELTA = RT.keyword(null, "failed-checkpoints-delta"), NAME = RT.keyword(null, "name"),
            VALUE = RT.keyword(null, "value"), TAXON = RT.keyword(null, "taxon"), JOB = RT.keyword("flink", "job");

    public Object invoke(Object type, Object job) {
        // LinkedHashMap keeps insertion order, so rows come out in the order of the puts; a
        // repeated name overwrites its value but keeps its original position.
        Map<String, Object> m = new LinkedHashMap<>();
        // A state missing from the ordinal map gives nil, and so no state row.
        m.put("flink.job.state", RT.get(ORDINALS.deref(), RT.get(job, STATE)));
        m.put("flink.job.duration", RT.get(job, DURATION));
        m.put("flink.job.last-activity", LAST_ACTIVITY.invoke(job));
        putAll(m, "flink.job.", TOTALS.invoke(job));
        putAll(m, "flink.job.", ACTIVITY.invoke(job));
        putAll(m, "flink.job.checkpoint.", RT.get(job, CHECKPOINTS));
        // This put comes after the checkpoint putAll, so it wins over a checkpoint metric named
        // failed-delta.
        m.put("flink.job.checkpoint.failed-delta", RT.get(job, DELTA));
        return rows(m, RT.vector(JOB, RT.get(job, JID)));
    }

    /** Puts each entry of map under prefix + the key's name (shared by the flink metrics methods). */
    static void putAll(Map<String, Object> m, String prefix, Object map) {
        // A nil or empty map adds nothing.
        for (ISeq s = RT.seq(map); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            // Keyword keys contribute their bare name, e.g. :max-busy-ms-per-s becomes
            // flink.job.max-busy-ms-per-s; other keys are appended in their string form.
            m.put(prefix + (e.getKey() instanceof Named ? ((Named) e.getKey()).getName() : e.getKey()), e.getValue());
        }
    }

    /** The metric rows {:name :value :taxon} of the numeric values of m. */
    static Object rows(Map<String, Object> m, Object taxon) {
        ITransientCollection rows = PersistentVector.EMPTY.asTransient();
        // Non-numeric values, including nil from absent keys, are dropped here, so callers can put
        // values freely without checking them.
        m.forEach((n, v) -> { if (v instanceof Number) rows.conj(RT.map(NAME, n, VALUE, v, TAXON, taxon)); });
        return rows.persistent();
    }
}
