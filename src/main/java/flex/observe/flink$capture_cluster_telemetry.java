/*
 * Runs one telemetry cycle for a domain. It asks for the commands of a kind, splits them across
 * plans, runs each plan on its own thread of a fixed pool, and records all resulting snapshots in
 * one call. invoke handles :flink/cluster, and capture is shared with capture-jobs-telemetry. The
 * pool lives only for this call and reaches each plan through the state's :executor.
 */
package flex.observe;

import clojure.lang.*;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One cluster cycle: the :flink/cluster commands dealt round-robin into at most parallelism
 * (default-parallelism) plans run in parallel, their snapshots recorded with ixveza.snapshot/record!.
 */
public final class flink$capture_cluster_telemetry extends AFunction {
    private static final Var COMMANDS = RT.var("ixveza.observation", "commands"),
            CAPTURE = RT.var("flex.observe.flink", "capture-telemetry-snapshots"),
            RECORD = RT.var("ixveza.snapshot", "record!"),
            DEFAULT_PARALLELISM = RT.var("flex.observe.flink", "default-parallelism");
    private static final Keyword PARALLELISM = RT.keyword(null, "parallelism"), EXECUTOR = RT.keyword(null, "executor"),
            ENGINE_VERSION = RT.keyword(null, "engine-version"), MATERIALIZER = RT.keyword(null, "materializer");

    public Object invoke(Object domainId, Object state) {
        return capture(RT.keyword("flink", "cluster"), domainId, state);
    }

    static Object capture(Keyword kind, Object domainId, Object state) {
        // Only :engine-version of the state goes into the command context, and the same ctx is
        // passed to every plan.
        Object ctx = RT.map(ENGINE_VERSION, RT.get(state, ENGINE_VERSION));
        Object commands = COMMANDS.invoke(kind, ctx), parallelism = RT.get(state, PARALLELISM);
        // The plan count is the parallelism, capped by the number of commands and never below 1.
        // For example, parallelism 3 with 4 commands gives 3 plans, while 0 commands gives 1 empty
        // plan.
        int planCount = Math.max(1, Math.min(
                ((Number) (parallelism == null ? DEFAULT_PARALLELISM.deref() : parallelism)).intValue(), RT.count(commands)));
        List<List<Object>> plans = new ArrayList<>();
        for (int i = 0; i < planCount; i++) plans.add(new ArrayList<>());
        int i = 0;
        // Commands are dealt round-robin: with 3 plans, commands 0, 1, 2 and 3 go to plans 0, 1, 2
        // and 0.
        for (ISeq s = RT.seq(commands); s != null; s = s.next()) plans.get(i++ % planCount).add(s.first());
        ExecutorService executor = Executors.newFixedThreadPool(planCount);
        try {
            // One jobId is shared by all plans of the cycle.
            Object stateWithExecutor = RT.assoc(state, EXECUTOR, executor), jobId = UUID.randomUUID().toString();
            List<Future<?>> futures = new ArrayList<>();
            for (List<Object> plan : plans)
                futures.add((Future<?>) CAPTURE.invoke(domainId, jobId, stateWithExecutor, ctx,
                        PersistentVector.create(plan)));
            ITransientCollection snapshots = PersistentVector.EMPTY.asTransient();
            // Futures are read in plan order, so snapshots come out grouped by plan rather than in
            // command order; get blocks until each plan ends.
            for (Future<?> future : futures)
                for (ISeq s = RT.seq(future.get()); s != null; s = s.next()) snapshots.conj(s.first());
            return RECORD.invoke(RT.get(state, MATERIALIZER), domainId, snapshots.persistent());
        } catch (ExecutionException e) {
            throw Util.sneakyThrow(e.getCause());
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        } finally {
            // shutdownNow runs on every path, so plans still running when an earlier one failed
            // are interrupted.
            executor.shutdownNow();
        }
    }
}
