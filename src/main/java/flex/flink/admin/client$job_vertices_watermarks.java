/*
 * Reuses the backpressure fan-out with the watermark reader and the :watermarks key, so each
 * message is {:jid :vid :watermarks vector} or an :error message, with the same ordering and
 * failure rules.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Reads the watermarks of every vertex in vids in parallel on the client's executor and calls
 * send-fn with {:jid :vid :watermarks value} (or {:jid :vid :error message}) as each arrives; returns nil
 * once all are sent.
 */
public final class client$job_vertices_watermarks extends AFunction {
    private static final Var read = RT.var("flex.flink.admin.client", "job-vertex-watermarks");

    @Override
    public Object invoke(Object opts, Object jid, Object vids, Object sendFn) {
        return client$job_vertices_backpressure.fanOut(read, RT.keyword(null, "watermarks"), opts, jid, vids, sendFn);
    }
}
