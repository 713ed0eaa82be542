/*
 * Gathers a job's full picture by submitting each REST read to the executor in opts and waiting on
 * the futures. The five reads that need only the job id start at once. The per-vertex task manager
 * reads start only after the job answer arrives, because they need its vertex ids. Every result
 * passes through await, and the collected answers are then handed to job-events.
 */
package flex.flink.admin;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.ArraySeq;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Everything about one job, read in parallel on the client's executor: {:job :checkpoints :config
 * :checkpoint-config :exceptions :taskmanagers (per vertex, cached 60 s) :events}. Only a failure
 * to read the job itself is thrown; a part that fails is logged and nil.
 */
public final class client$job_inspect extends AFunction {
    private static final Logger log = LoggerFactory.getLogger("flex.flink.admin.client");
    private static final Var job = RT.var("flex.flink.admin.client", "job"),
            checkpoints = RT.var("flex.flink.admin.client", "job-checkpoints"),
            config = RT.var("flex.flink.admin.client", "job-config"),
            checkpointConfig = RT.var("flex.flink.admin.client", "job-checkpoint-config"),
            exceptions = RT.var("flex.flink.admin.client", "job-exceptions"),
            vertexTaskmanagers = RT.var("flex.flink.admin.client", "job-vertex-taskmanagers-mz"),
            jobEvents = RT.var("flex.flink.admin.client", "job-events");
    private static final Keyword executor = RT.keyword(null, "executor"), vertices = RT.keyword(null, "vertices"),
            id = RT.keyword(null, "id");

    /**
     * An AFn is a Callable, so the executor runs f with args applied. The function is looked up
     * through its var when the task runs.
     */
    private static Future<?> submit(Object opts, Var f, Object... args) {
        return ((ExecutorService) RT.get(opts, executor)).submit((Callable<?>) new AFn() {
            @Override
            public Object invoke() {
                return f.applyTo(ArraySeq.create(args));
            }
        });
    }

    /**
     * A null part marks the one required read, and its original cause is rethrown unwrapped. Any
     * other part becomes nil after a warning; for example, a failing exceptions read leaves
     * :exceptions nil.
     */
    private static Object await(Future<?> f, String part) {
        try {
            return f.get();
        } catch (ExecutionException e) {
            if (part == null) {
                throw Util.sneakyThrow(e.getCause());
            }
            log.warn("Cannot read the {} of a Flink job: {}", part, e.getCause().getMessage());
            return null;
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object opts, Object jid) {
        Future<?> jobFuture = submit(opts, job, opts, jid), checkpointsFuture = submit(opts, checkpoints, opts, jid),
                configFuture = submit(opts, config, opts, jid),
                checkpointConfigFuture = submit(opts, checkpointConfig, opts, jid),
                exceptionsFuture = submit(opts, exceptions, opts, jid);
        // If the job read fails, its exception propagates from here while the four other reads
        // keep running, and their results are never collected.
        Object jobValue = await(jobFuture, null);
        ArrayList<Future<?>> vertexFutures = new ArrayList<>();
        // A job without :vertices submits no vertex reads, so :taskmanagers is an empty vector.
        for (ISeq v = RT.seq(RT.get(jobValue, vertices)); v != null; v = v.next()) {
            vertexFutures.add(submit(opts, vertexTaskmanagers, opts, jid, RT.get(v.first(), id)));
        }
        ArrayList<Object> taskmanagers = new ArrayList<>();
        for (Future<?> f : vertexFutures) {
            // The futures are awaited in vertex order, so :taskmanagers lines up with the job's
            // :vertices, and a failed vertex leaves nil in its place.
            taskmanagers.add(await(f, "vertex task managers"));
        }
        // The checkpoints are awaited before the map is built, because the same value is also
        // passed to job-events.
        Object checkpointsValue = await(checkpointsFuture, "checkpoints");
        PersistentVector taskmanagersValue = PersistentVector.create(taskmanagers);
        return RT.map(RT.keyword(null, "job"), jobValue, RT.keyword(null, "checkpoints"), checkpointsValue,
                RT.keyword(null, "config"), await(configFuture, "config"),
                RT.keyword(null, "checkpoint-config"), await(checkpointConfigFuture, "checkpoint config"),
                RT.keyword(null, "exceptions"), await(exceptionsFuture, "exceptions"),
                RT.keyword(null, "taskmanagers"), taskmanagersValue,
                RT.keyword(null, "events"), jobEvents.invoke(jobValue, checkpointsValue, taskmanagersValue));
    }
}
