/*
 * Both bounds are kept as given; they are clamped only when a list is actually sliced.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** xform handler of :array-slice-start-end: [start end]. */
public final class projections$fn__45361 extends AFunction {
    public Object invoke(Object start, Object end) {
        return Tuple.create(start, end);
    }
}
