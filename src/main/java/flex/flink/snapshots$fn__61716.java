/*
 * Rebuilds the job's :vertices by passing each vertex through vertex-deltas, together with the
 * current data, the previous data and the elapsed milliseconds. It then attaches the
 * failed-checkpoint delta computed from the two job maps.
 */
package flex.flink;

import clojure.lang.*;

/** aggregation :flink/job: vertex-deltas on every vertex and the failed-checkpoints-delta. */
public final class snapshots$fn__61716 extends AFunction {
    private static final Var VERTEX_DELTAS = RT.var("flex.flink.snapshots", "vertex-deltas"),
            FAILED_DELTA = RT.var("flex.flink.snapshots", "failed-checkpoints-delta");
    private static final Keyword VERTICES = RT.keyword(null, "vertices"),
            DELTA = RT.keyword(null, "failed-checkpoints-delta");

    public Object invoke(Object type, Object data, Object prevData, Object deltaMs) {
        ITransientCollection vertices = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(RT.get(data, VERTICES)); s != null; s = s.next())
            vertices.conj(VERTEX_DELTAS.invoke(data, prevData, deltaMs, s.first()));
        // The delta is nil when either count is missing; it is stored under
        // :failed-checkpoints-delta even then.
        return RT.assoc(RT.assoc(data, VERTICES, vertices.persistent()), DELTA, FAILED_DELTA.invoke(data, prevData));
    }
}
