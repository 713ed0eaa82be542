/*
 * Hands one table plan, with the cycle's id, job id, state and context, to ixveza.observation's
 * capture, and returns its snapshots unchanged. Each pool task runs one call.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** Runs one plan of :iceberg/table commands: the snapshots of its tables. */
public final class iceberg$capture_telemetry_snapshots extends AFunction {
    private static final Var capture = RT.var("ixveza.observation", "capture");

    public Object invoke(Object id, Object jobId, Object state, Object ctx, Object plan) {
        return capture.invoke(id, jobId, state, ctx, plan);
    }
}
