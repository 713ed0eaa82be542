/*
 * Runs one plan asynchronously: it wraps a call of ixveza.observation/capture in a Callable proxy
 * and submits it to the executor held in the state.
 */
package flex.observe;

import clojure.lang.*;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Submits one plan to the state's :executor as a Callable proxy; the Future gives the plan's snapshots. */
public final class flink$capture_telemetry_snapshots extends AFunction {
    private static final Var INIT_PROXY = RT.var("clojure.core", "init-proxy"),
            CAPTURE = RT.var("ixveza.observation", "capture");
    private static final Keyword EXECUTOR = RT.keyword(null, "executor");

    public Object invoke(Object domainId, Object jobId, Object state, Object ctx, Object plan) {
        Callable<?> task = new flex.observe.flink.proxy$java.lang.Object$Callable$7da976d4();
        // init-proxy maps the method name "call" to a fn whose first argument is the proxy itself.
        // The fn closes over all five arguments, so the plan later runs on the pool with exactly
        // these values.
        INIT_PROXY.invoke(task, RT.map("call", new AFunction() {
            public Object invoke(Object self) {
                return CAPTURE.invoke(domainId, jobId, state, ctx, plan);
            }
        }));
        // The state must carry an ExecutorService under :executor, as capture-cluster-telemetry
        // arranges; the Future's value is the plan's snapshots.
        return ((ExecutorService) RT.get(state, EXECUTOR)).submit(task);
    }
}
