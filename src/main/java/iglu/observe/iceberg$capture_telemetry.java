/*
 * Runs one full observation cycle. It creates a fresh job id, builds the catalog context with
 * capture-context and splits the tables into plans with plan. Each plan is submitted to a fixed
 * pool running capture-telemetry-snapshots. Results are appended in plan order after the context's
 * snapshots, and the whole vector is passed to record! with the state's materializer.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One observation cycle of a catalog: the catalog context, then its table plans on up to parallelism
 * threads; all snapshots end in ixveza.snapshot/record!, whose result it returns.
 */
public final class iceberg$capture_telemetry extends AFunction {
    private static final Var captureContext = RT.var("iglu.observe.iceberg", "capture-context");
    private static final Var plan = RT.var("iglu.observe.iceberg", "plan");
    private static final Var captureTelemetrySnapshots = RT.var("iglu.observe.iceberg", "capture-telemetry-snapshots");
    private static final Var defaultParallelism = RT.var("iglu.observe.iceberg", "default-parallelism");
    private static final Var record = RT.var("ixveza.snapshot", "record!");

    public Object invoke(Object id, Object state) {
        // A single job id per cycle is passed to both the context capture and every table plan.
        Object jobId = UUID.randomUUID().toString();
        // The state's :parallelism wins; without it, default-parallelism is used both for planning
        // and for the pool size.
        Object parallelism = RT.get(state, RT.keyword(null, "parallelism"), defaultParallelism.getRawRoot());
        Object context = captureContext.invoke(id, jobId, state);
        Object ctx = RT.get(context, RT.keyword(null, "ctx"));
        Object plans = plan.invoke(ctx, parallelism);
        List<Object> all = new ArrayList<>((java.util.Collection<?>) RT.get(context, RT.keyword(null, "snapshots")));
        // The pool size is parallelism capped by the plan count, and never below 1. For example,
        // parallelism 8 with 3 plans gives 3 threads, and zero plans still gives 1.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, Math.min(RT.intCast(parallelism), RT.count(plans))));
        try {
            List<Future<Object>> futures = new ArrayList<>();
            for (ISeq s = RT.seq(plans); s != null; s = s.next()) {
                Object tablePlan = s.first();
                futures.add(pool.submit(() -> captureTelemetrySnapshots.invoke(id, jobId, state, ctx, tablePlan)));
            }
            // Futures are awaited in submission order, so the output follows plan order whatever
            // the finishing order. The first failed future ends the wait.
            for (Future<Object> future : futures) {
                for (ISeq s = RT.seq(future.get()); s != null; s = s.next()) {
                    all.add(s.first());
                }
            }
        } catch (Exception e) {
            // The ExecutionException wrapper is removed, so the caller sees the task's own
            // exception. sneakyThrow rethrows checked exceptions without declaring them.
            throw clojure.lang.Util.sneakyThrow(e instanceof ExecutionException ? e.getCause() : e);
        } finally {
            // shutdownNow attempts to interrupt plans still running after a failure, and releases
            // the pool's threads in every case.
            pool.shutdownNow();
        }
        // record! is reached only when every plan succeeded; a failed cycle records nothing.
        return record.invoke(RT.get(state, RT.keyword(null, "materializer")), id, PersistentVector.create(all));
    }
}
