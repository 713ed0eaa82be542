/*
 * Walks the observation's :jobs once, emitting a job snapshot for each and tallying their states
 * in a Java map. The summary snapshot is appended last, so the result holds one entry per job
 * followed by one summary.
 */
package flex.flink;

import clojure.lang.*;
import java.util.Map;
import java.util.HashMap;

/**
 * snapshots :flink/jobs: one :flink/job snapshot per job (keyed by jid, without the job plan) and
 * one :flink/jobs-summary snapshot counting the jobs by state.
 */
public final class snapshots$fn__61695 extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type"), KEY = RT.keyword(null, "key"),
            DATA = RT.keyword(null, "data"), JOBS = RT.keyword(null, "jobs"), JID = RT.keyword(null, "jid"),
            STATE = RT.keyword(null, "state"), PLAN = RT.keyword(null, "plan"), TOTAL = RT.keyword(null, "total"),
            STATES = RT.keyword(null, "states"), JOB = RT.keyword("flink", "job"),
            SUMMARY = RT.keyword("flink", "jobs-summary");

    public Object invoke(Object type, Object ctx, Object command, Object observation) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        Map<Object, Long> states = new HashMap<>();
        long total = 0;
        // total is incremented in the loop step, so it equals the number of jobs; with no jobs the
        // summary has total 0 and an empty states map.
        for (ISeq s = RT.seq(RT.get(observation, JOBS)); s != null; s = s.next(), total++) {
            Object job = s.first();
            // The state value is used as the key as it is, e.g. two RUNNING jobs and one FAILED
            // give {RUNNING 2, FAILED 1}.
            states.merge(RT.get(job, STATE), 1L, Long::sum);
            // The stored data is the job map without :plan, and the snapshot key is the job's
            // :jid.
            out.conj(RT.map(TYPE, JOB, KEY, RT.get(job, JID), DATA, RT.dissoc(job, PLAN)));
        }
        out.conj(RT.map(TYPE, SUMMARY, KEY, "jobs", DATA, RT.map(TOTAL, total, STATES, PersistentHashMap.create(states))));
        return out.persistent();
    }
}
