/*
 * Runs on the producer thread. It walks the scan's rows, tests each with the predicate, publishes
 * running counts, and blocks on the bounded queue to hand matches to the consumer.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scans the rows: each row that kjq-pred keeps (all without one) is projected and put on result-ch;
 * progress-ch holds the latest {:scanned :matched}. Stops when interrupted; returns the counts.
 */
public final class sampler$process_rows extends AFunction {
    private static final Keyword SCANNED = RT.keyword(null, "scanned"), MATCHED = RT.keyword(null, "matched");

    @SuppressWarnings("unchecked")
    public Object invoke(Object rowsIterable, Object project, Object kjqPred, Object resultCh, Object progressCh) {
        long scanned = 0, matched = 0;
        try {
            // Interruption is checked before each row, so stop ends the scan within one row.
            for (Iterator<?> it = ((Iterable<?>) rowsIterable).iterator(); it.hasNext() && !Thread.currentThread().isInterrupted(); ) {
                Object row = it.next();
                scanned++;
                boolean keep = kjqPred == null || RT.booleanCast(((IFn) kjqPred).invoke(row));
                if (keep) matched++;
                ((AtomicReference<Object>) progressCh).set(RT.map(SCANNED, scanned, MATCHED, matched));
                if (keep) ((BlockingQueue<Object>) resultCh).put(((IFn) project).invoke(row));
            }
        } catch (InterruptedException e) {
            // The restored flag makes the runnable skip putting its end marker.
            Thread.currentThread().interrupt();
        }
        // Example: 5 rows of which the predicate keeps 2 give {:scanned 5 :matched 2}.
        return RT.map(SCANNED, scanned, MATCHED, matched);
    }
}
