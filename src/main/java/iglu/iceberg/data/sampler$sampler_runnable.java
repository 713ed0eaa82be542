/*
 * Builds the body of the producer thread as a no-argument function. It opens a scan of the
 * snapshot limited to the projection's top-level columns, stores the rows in the shared holder and
 * feeds them through process-rows. It then closes them and puts either the end marker or the
 * thrown error on the result queue for the consumer.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The producer: scans the table's snapshot (the projection's top-level columns pushed down), keeps the
 * scan's rows in the rows-iterable holder, runs process-rows, then puts ::end, or the error, on result-ch.
 */
public final class sampler$sampler_runnable extends AFunction {
    private static final Var SCAN_ROWS = RT.var("iceberg.table", "scan-rows"), PROCESS_ROWS = RT.var("iglu.iceberg.data.sampler", "process-rows"),
            CLOSE = RT.var("iglu.iceberg.data.sampler", "close-rows-iterable"), COL_NAMES = RT.var("iglu.iceberg.klang.projections", "col-names"),
            MAYBE_PROJECT = RT.var("iglu.iceberg.klang.projections", "maybe-project"), IDENTITY = RT.var("clojure.core", "identity");
    private static final Keyword TABLE = RT.keyword(null, "table"), SNAPSHOT_ID = RT.keyword(null, "snapshot-id"),
            PROJECTION = RT.keyword(null, "projection"), KJQ_PRED = RT.keyword(null, "kjq-pred"), COLUMNS = RT.keyword(null, "columns"),
            HAS_PREDICATE = RT.keyword(null, "has-predicate?"), ROWS_ITERABLE = RT.keyword(null, "rows-iterable"),
            REQUEST = RT.keyword(null, "request"), END = RT.keyword("iglu.iceberg.data.sampler", "end");

    @SuppressWarnings("unchecked")
    public Object invoke(Object ctx, Object resultCh, Object progressCh, Object rowsIterable) {
        Object projection = RT.get(ctx, PROJECTION), kjqPred = RT.get(ctx, KJQ_PRED);
        AtomicReference<Object> holder = (AtomicReference<Object>) rowsIterable;
        return new AFunction() {
            public Object invoke() {
                Object done = END;
                try {
                    Set<Object> columns = new LinkedHashSet<>();
                    // LinkedHashSet keeps selector order and drops repeated names. An empty set
                    // passes nil as :columns.
                    for (ISeq s = RT.seq(projection); s != null; s = s.next()) columns.add(RT.first(COL_NAMES.invoke(s.first())));
                    Object scan = SCAN_ROWS.invoke(RT.get(ctx, TABLE), SNAPSHOT_ID, RT.get(ctx, SNAPSHOT_ID),
                            COLUMNS, columns.isEmpty() ? null : PersistentVector.create(columns), HAS_PREDICATE, kjqPred != null);
                    // Stored before processing, so the finally can close the rows even if
                    // process-rows throws.
                    holder.set(RT.get(scan, ROWS_ITERABLE));
                    // A nil projection leaves rows unprojected by using identity.
                    IFn project = projection == null ? (IFn) IDENTITY.getRawRoot() : new AFunction() {
                        public Object invoke(Object row) {
                            return MAYBE_PROJECT.invoke(row, projection);
                        }
                    };
                    PROCESS_ROWS.invoke(holder.get(), project, kjqPred, resultCh, progressCh);
                } catch (Throwable t) {
                    // The error replaces the end marker, so collect-records rethrows it on the
                    // consumer side.
                    done = t;
                } finally {
                    // getAndSet(null) hands the rows over exactly once. If scan-rows failed, the
                    // holder is nil, which close-rows-iterable tolerates.
                    CLOSE.invoke(RT.get(ctx, REQUEST), holder.getAndSet(null));
                }
                try {
                    // An interrupted thread puts nothing; stop, which interrupts it, runs only
                    // after collection has ended. Otherwise put may block on a full queue until
                    // space frees up or an interrupt arrives.
                    if (!Thread.currentThread().isInterrupted()) ((BlockingQueue<Object>) resultCh).put(done);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return null;
            }
        };
    }
}
