/*
 * Builds the jobs observation: one overview request, then one details request and one metrics read
 * per job, all on the calling plan's thread.
 */
package flex.observe;

import clojure.lang.*;

/**
 * observe :flink/jobs: {:jobs [...]}, each job of GET /jobs/overview merged with its details
 * (GET /jobs/:jid) and its :checkpoint-metrics.
 */
public final class flink$fn__42750 extends AFunction {
    private static final Var JOBS = RT.var("flex.flink.admin.client", "jobs"), JOB = RT.var("flex.flink.admin.client", "job"),
            CHECKPOINT_METRICS = RT.var("flex.observe.flink", "get-checkpoint-metrics");
    private static final Keyword FLINK = RT.keyword(null, "flink"), JOBS_KEY = RT.keyword(null, "jobs"),
            JID = RT.keyword(null, "jid"), CHECKPOINT_METRICS_KEY = RT.keyword(null, "checkpoint-metrics");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        Object flink = RT.get(state, FLINK);
        ITransientCollection jobs = PersistentVector.EMPTY.asTransient();
        // An overview without :jobs yields {:jobs []}.
        for (ISeq s = RT.seq(RT.get(JOBS.invoke(flink), JOBS_KEY)); s != null; s = s.next()) {
            Object job = s.first(), details = JOB.invoke(flink, RT.get(job, JID));
            // cons of a map onto a map adds its entries, so details override any overview keys
            // they share. :checkpoint-metrics is added last and overrides either.
            jobs.conj(RT.assoc(((IPersistentMap) job).cons(details), CHECKPOINT_METRICS_KEY,
                    CHECKPOINT_METRICS.invoke(flink, job)));
        }
        return RT.map(JOBS_KEY, jobs.persistent());
    }
}
