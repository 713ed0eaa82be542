/*
 * Walks the observation's :taskmanagers and wraps each entry, unchanged, as the :data of a task
 * manager snapshot; an absent or empty list yields an empty vector.
 */
package flex.flink;

import clojure.lang.*;

/** snapshots :flink/taskmanagers: one :flink/taskmanager snapshot per task manager, keyed by its id. */
public final class snapshots$fn__61758 extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type"), KEY = RT.keyword(null, "key"),
            DATA = RT.keyword(null, "data"), ID = RT.keyword(null, "id"),
            TASKMANAGERS = RT.keyword(null, "taskmanagers"), TASKMANAGER = RT.keyword("flink", "taskmanager");

    public Object invoke(Object type, Object ctx, Object command, Object observation) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(RT.get(observation, TASKMANAGERS)); s != null; s = s.next())
            out.conj(RT.map(TYPE, TASKMANAGER, KEY, RT.get(s.first(), ID), DATA, s.first()));
        return out.persistent();
    }
}
