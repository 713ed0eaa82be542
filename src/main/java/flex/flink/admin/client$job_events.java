/*
 * Merges three sources into one chronological list: the job's per-state timestamps, the
 * latest-checkpoint summary, and each task's start time on each task manager. Every candidate
 * passes through add, which drops it unless its timestamp is a positive number. States with a
 * timestamp of 0 or -1, and absent checkpoints, therefore leave no event. The collected list is
 * sorted by timestamp before it is returned.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

/**
 * A job's timeline, oldest first, as [{:timestamp :type :message}]: its state changes, its latest
 * completed, savepoint, failed and restored checkpoints, and the start of its tasks on each task
 * manager (taskmanagers: the job-vertex-taskmanagers answers of its vertices).
 */
public final class client$job_events extends AFunction {
    private static final Keyword timestamp = RT.keyword(null, "timestamp"), type = RT.keyword(null, "type"),
            message = RT.keyword(null, "message"), timestamps = RT.keyword(null, "timestamps"),
            latest = RT.keyword(null, "latest"), id = RT.keyword(null, "id"), name = RT.keyword(null, "name"),
            tms = RT.keyword(null, "taskmanagers"), startTime = RT.keyword(null, "start-time"),
            status = RT.keyword(null, "status"), endpoint = RT.keyword(null, "endpoint"),
            failureMessage = RT.keyword(null, "failure_message");

    /**
     * The :type keyword is built from kind on each call. A nil, non-numeric or non-positive
     * timestamp adds nothing; for example, when no checkpoint has failed, the failure timestamp is
     * nil and no event appears.
     */
    private static void add(ArrayList<Object> events, Object ts, String kind, String text) {
        if (ts instanceof Number && ((Number) ts).longValue() > 0) {
            events.add(RT.map(timestamp, ts, type, RT.keyword(null, kind), message, text));
        }
    }

    @Override
    public Object invoke(Object job, Object checkpointsSummary, Object taskmanagers) {
        ArrayList<Object> events = new ArrayList<>();
        // Each key of :timestamps must be Named, such as a keyword from JSON decoded with keyword
        // keys. Its name yields messages such as "Job RUNNING".
        if (RT.get(job, timestamps) instanceof Map) {
            ((Map<?, ?>) RT.get(job, timestamps)).forEach((state, ts) ->
                    add(events, ts, "job-state", "Job " + ((Named) state).getName()));
        }
        Object latestCheckpoints = RT.get(checkpointsSummary, latest);
        // RT.get on nil returns nil, so a missing :latest or a missing checkpoint leads to a nil
        // timestamp, which add ignores.
        Object completed = RT.get(latestCheckpoints, RT.keyword(null, "completed"));
        add(events, RT.get(completed, RT.keyword(null, "latest_ack_timestamp")), "checkpoint",
                "Checkpoint " + RT.get(completed, id) + " completed");
        Object savepoint = RT.get(latestCheckpoints, RT.keyword(null, "savepoint"));
        add(events, RT.get(savepoint, RT.keyword(null, "latest_ack_timestamp")), "savepoint",
                "Savepoint " + RT.get(savepoint, id) + " completed");
        Object failed = RT.get(latestCheckpoints, RT.keyword(null, "failed"));
        add(events, RT.get(failed, RT.keyword(null, "failure_timestamp")), "checkpoint-failed",
                "Checkpoint " + RT.get(failed, id) + " failed: " + RT.get(failed, failureMessage));
        Object restored = RT.get(latestCheckpoints, RT.keyword(null, "restored"));
        add(events, RT.get(restored, RT.keyword(null, "restore_timestamp")), "restore",
                "Restored from checkpoint " + RT.get(restored, id));
        // taskmanagers holds one answer per vertex. A nil answer, left by a failed vertex read,
        // has no :taskmanagers and adds nothing.
        for (ISeq v = RT.seq(taskmanagers); v != null; v = v.next()) {
            for (ISeq t = RT.seq(RT.get(v.first(), tms)); t != null; t = t.next()) {
                // For example, a vertex named Source with a task RUNNING at host:1234 gives
                // "Source RUNNING on host:1234".
                add(events, RT.get(t.first(), startTime), "task", RT.get(v.first(), name) + " "
                        + RT.get(t.first(), status) + " on " + RT.get(t.first(), endpoint));
            }
        }
        // List.sort is stable, so events with equal timestamps keep their insertion order: job
        // states, then checkpoints, then tasks.
        events.sort(Comparator.comparingLong(e -> ((Number) RT.get(e, timestamp)).longValue()));
        return PersistentVector.create(events);
    }
}
