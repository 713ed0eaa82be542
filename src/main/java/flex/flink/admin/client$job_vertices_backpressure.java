/*
 * Reads one value per vertex at the same time and passes each result to a callback; the
 * backpressure and watermark fan-outs both use it. invoke hands the backpressure reader and key to
 * fanOut. fanOut submits one task per vertex to the executor in opts and then blocks until the
 * tasks have finished.
 */
package flex.flink.admin;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Reads the backpressure of every vertex in vids in parallel on the client's executor and calls
 * send-fn with {:jid :vid :backpressure value} (or {:jid :vid :error message}) as each arrives; returns nil
 * once all are sent.
 */
public final class client$job_vertices_backpressure extends AFunction {
    private static final Var read = RT.var("flex.flink.admin.client", "job-vertex-backpressure");
    private static final Keyword executor = RT.keyword(null, "executor"), jidKey = RT.keyword(null, "jid"),
            vidKey = RT.keyword(null, "vid"), backpressure = RT.keyword(null, "backpressure"),
            error = RT.keyword(null, "error");

    @Override
    public Object invoke(Object opts, Object jid, Object vids, Object sendFn) {
        return fanOut(read, backpressure, opts, jid, vids, sendFn);
    }

    /** Calls send-fn with {:jid :vid key (read opts jid vid)} for each vertex, in parallel. */
    static Object fanOut(Var read, Keyword key, Object opts, Object jid, Object vids, Object sendFn) {
        ArrayList<Future<?>> sent = new ArrayList<>();
        // vids is walked as a seq, so nil or an empty collection submits nothing and returns nil
        // at once.
        for (ISeq s = RT.seq(vids); s != null; s = s.next()) {
            Object vid = s.first();
            // opts must hold an ExecutorService under :executor; AFn implements Callable, so the
            // task's return value, which is the send-fn result, becomes the Future's value.
            sent.add(((ExecutorService) RT.get(opts, executor)).submit((Callable<?>) new AFn() {
                @Override
                public Object invoke() {
                    Object message;
                    try {
                        // A failed read becomes an :error message carrying the exception's
                        // message, so the other vertices still report.
                        message = RT.map(jidKey, jid, vidKey, vid, key, read.invoke(opts, jid, vid));
                    } catch (Exception e) {
                        message = RT.map(jidKey, jid, vidKey, vid, error, e.getMessage());
                    }
                    // send-fn may be called from several pool threads at once, in order of
                    // completion rather than the order of vids.
                    return ((IFn) sendFn).invoke(message);
                }
            }));
        }
        try {
            for (Future<?> f : sent) {
                // Futures are awaited in submission order; the first one that failed, e.g. because
                // send-fn threw, stops the wait, and its ExecutionException is rethrown unchecked
                // while later tasks keep running.
                f.get();
            }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
