/*
 * Wires one query's producer and consumer together. A bounded result queue, a latest-progress cell
 * and a rows cell are created here and shared by the producer thread and execute-task, whose job
 * function is returned.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Return a job that executes a query against an Iceberg table, sending progress and data to client
 * asynchronously: a Runnable over a producer thread, a bounded result queue and a latest-progress cell.
 */
public final class sampler$construct_job extends AFunction {
    private static final Var CREATE_THREAD = RT.var("iglu.iceberg.data.sampler", "create-sampler-thread"),
            EXECUTE_TASK = RT.var("iglu.iceberg.data.sampler", "execute-task");
    private static final Keyword ID = RT.keyword(null, "id"), BATCH_SIZE = RT.keyword(null, "batch-size");

    public Object invoke(Object state, Object ctx) {
        // Capacity is the batch size, at least 1. With 50, the producer blocks once 50 rows are
        // unconsumed.
        ArrayBlockingQueue<Object> resultCh = new ArrayBlockingQueue<>(Math.max(1, RT.intCast(RT.get(state, BATCH_SIZE))));
        AtomicReference<Object> progressCh = new AtomicReference<>(), rows = new AtomicReference<>();
        Thread sampler = (Thread) CREATE_THREAD.invoke(ctx, resultCh, progressCh, rows);
        // Interrupting wakes a producer blocked on put, and clearing the queue frees its slots.
        IFn stop = new AFunction() {
            public Object invoke() {
                sampler.interrupt();
                resultCh.clear();
                return null;
            }
        };
        return EXECUTE_TASK.invoke(RT.get(ctx, ID), state, ctx, resultCh, progressCh, sampler, stop);
    }
}
