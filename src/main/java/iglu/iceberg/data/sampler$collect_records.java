/*
 * Drains the bounded queue that the producer thread fills, groups rows into batches and pushes
 * them to the client through the two callbacks. The producer's latest counts are read from a
 * shared atomic cell. The loop ends on the limit, the deadline, the end marker or interruption,
 * and one last flush then sends what remains. The returned stats are the producer's latest
 * snapshot, not a recount.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The consumer: takes rows from result-ch into batches of batch-size; on a full batch, each progress-ms
 * and at the end it calls on-progress (when rows wait or the stats changed) then on-records (when rows wait). Stops at
 * limit rows, after timeout-ms or at ::end; rethrows the producer's error. Returns {:matched :reason :stats}.
 */
public final class sampler$collect_records extends AFunction {
    private static final Keyword ON_RECORDS = RT.keyword(null, "on-records"), ON_PROGRESS = RT.keyword(null, "on-progress"),
            RESULT_CH = RT.keyword(null, "result-ch"), PROGRESS_CH = RT.keyword(null, "progress-ch"), LIMIT = RT.keyword(null, "limit"),
            TIMEOUT_MS = RT.keyword(null, "timeout-ms"), PROGRESS_MS = RT.keyword(null, "progress-ms"), BATCH_SIZE = RT.keyword(null, "batch-size"),
            MATCHED = RT.keyword(null, "matched"), REASON = RT.keyword(null, "reason"), STATS = RT.keyword(null, "stats"),
            END = RT.keyword("iglu.iceberg.data.sampler", "end"), COMPLETE = RT.keyword(null, "complete"), TIMEOUT = RT.keyword(null, "timeout");

    @SuppressWarnings("unchecked")
    public Object invoke(Object opts) {
        IFn onRecords = (IFn) RT.get(opts, ON_RECORDS), onProgress = (IFn) RT.get(opts, ON_PROGRESS);
        BlockingQueue<Object> results = (BlockingQueue<Object>) RT.get(opts, RESULT_CH);
        AtomicReference<Object> progress = (AtomicReference<Object>) RT.get(opts, PROGRESS_CH);
        long limit = RT.longCast(RT.get(opts, LIMIT)), progressMs = RT.longCast(RT.get(opts, PROGRESS_MS));
        int batchSize = RT.intCast(RT.get(opts, BATCH_SIZE));
        long now = System.currentTimeMillis(), deadline = now + RT.longCast(RT.get(opts, TIMEOUT_MS)), tick = now + progressMs;
        List<Object> batch = new ArrayList<>();
        Object sent = null, reason;
        long matched = 0;
        try {
            while (true) {
                now = System.currentTimeMillis();
                // The limit is checked first, so hitting it and the deadline together ends with
                // :limit. matched counts rows taken off the queue.
                if (matched >= limit) { reason = LIMIT; break; }
                if (now >= deadline) { reason = TIMEOUT; break; }
                if (batch.size() >= batchSize || now >= tick) {
                    sent = flush(onRecords, onProgress, progress, sent, batch);
                    tick = now + progressMs;
                }
                // Waits until the earlier of the deadline and the next tick, but at least 1 ms.
                // Example: now 1000, tick 1500 and deadline 31000 give a 500 ms wait. A null poll
                // only means the wait ran out.
                Object item = results.poll(Math.max(1, Math.min(deadline, tick) - now), TimeUnit.MILLISECONDS);
                if (item == END) { reason = COMPLETE; break; }
                // A producer failure ends the loop at once, skipping the final flush, and is
                // rethrown unchecked.
                if (item instanceof Throwable) throw Util.sneakyThrow((Throwable) item);
                if (item != null) { batch.add(item); matched++; }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // The interrupt flag is restored, and the interruption is reported as a timeout.
            reason = TIMEOUT;
        }
        flush(onRecords, onProgress, progress, sent, batch);
        return RT.map(MATCHED, matched, REASON, reason, STATS, progress.get());
    }

    private static Object flush(IFn onRecords, IFn onProgress, AtomicReference<Object> progress, Object sent, List<Object> batch) {
        Object stats = progress.get();
        // Progress goes out only when the cell holds a different map than at the last flush, or
        // when rows are about to be sent. Identity is enough because the producer stores a fresh
        // map per row.
        if (stats != null && (stats != sent || !batch.isEmpty())) onProgress.invoke(stats);
        if (!batch.isEmpty()) onRecords.invoke(PersistentVector.create(batch));
        batch.clear();
        // The caller keeps the returned stats as the last one sent, which drives the identity
        // check on the next flush.
        return stats;
    }
}
