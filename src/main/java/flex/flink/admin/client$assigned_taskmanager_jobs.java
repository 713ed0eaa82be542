/*
 * Finds the jobs that run on one task manager. For each [jid vid] pair it asks
 * job-vertex-taskmanagers-mz for that vertex's task managers, and it keeps the job id once any
 * entry's :taskmanager-id matches.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.LinkedHashSet;

/** The distinct job ids among vids ([jid vid] pairs) whose vertex has a task on the task manager. */
public final class client$assigned_taskmanager_jobs extends AFunction {
    private static final Var vertexTaskmanagers = RT.var("flex.flink.admin.client", "job-vertex-taskmanagers-mz");

    @Override
    public Object invoke(Object opts, Object taskmanagerId, Object vids) {
        // The LinkedHashSet drops a job id that matches again through another vertex and keeps the
        // order of first match. For example, matching pairs [a v1] [b v2] [a v3] give [a b].
        LinkedHashSet<Object> jids = new LinkedHashSet<>();
        for (ISeq s = RT.seq(vids); s != null; s = s.next()) {
            Object jid = RT.nth(s.first(), 0);
            Object answer = vertexTaskmanagers.invoke(opts, jid, RT.nth(s.first(), 1));
            for (ISeq t = RT.seq(RT.get(answer, RT.keyword(null, "taskmanagers"))); t != null; t = t.next()) {
                if (taskmanagerId.equals(RT.get(t.first(), RT.keyword(null, "taskmanager-id")))) {
                    jids.add(jid);
                }
            }
        }
        return PersistentVector.create(jids);
    }
}
