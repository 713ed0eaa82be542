/*
 * Round-robin partitioning of a sequence into a vector of n vectors.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** Distributes xs round-robin into n buckets: [a b c d e], 2 gives [[a c e] [b d]]. */
public final class iceberg$split_into extends AFunction {
    public Object invoke(Object xs, Object n) {
        // There is always at least one bucket, so n of 0 or less puts everything in one bucket,
        // while n larger than the count leaves empty buckets.
        IPersistentVector[] buckets = new IPersistentVector[Math.max(1, RT.intCast(n))];
        java.util.Arrays.fill(buckets, PersistentVector.EMPTY);
        int i = 0;
        // Element i goes to bucket i mod n, and each bucket keeps input order.
        for (ISeq s = RT.seq(xs); s != null; s = s.next(), i++) {
            buckets[i % buckets.length] = buckets[i % buckets.length].cons(s.first());
        }
        return PersistentVector.create((Object[]) buckets);
    }
}
