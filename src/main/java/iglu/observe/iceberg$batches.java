/*
 * Splits xs into consecutive vectors of batchSize items, keeping their order; the last vector may
 * be shorter.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** Consecutive vectors of at most batch-size items of xs. */
public final class iceberg$batches extends AFunction {
    public Object invoke(Object batchSize, Object xs) {
        int size = RT.intCast(batchSize);
        IPersistentVector out = PersistentVector.EMPTY, batch = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(xs); s != null; s = s.next()) {
            batch = batch.cons(s.first());
            // Batches close only on an exact match, so a size of zero or less never closes one and
            // all items end up in a single vector.
            if (batch.count() == size) {
                out = out.cons(batch);
                batch = PersistentVector.EMPTY;
            }
        }
        // For example, size 2 over [a b c] gives [[a b] [c]], and an empty xs gives [].
        return batch.count() > 0 ? out.cons(batch) : out;
    }
}
