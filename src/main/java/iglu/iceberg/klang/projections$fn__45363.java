/*
 * A nil start makes the slice begin at index 0.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** xform handler of :array-slice-end-only: [nil end]. */
public final class projections$fn__45363 extends AFunction {
    public Object invoke(Object end) {
        return Tuple.create(null, end);
    }
}
