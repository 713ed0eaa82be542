/*
 * A nil end makes the slice run to the end of the list.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** xform handler of :array-slice-start-only: [start nil]. */
public final class projections$fn__45359 extends AFunction {
    public Object invoke(Object start) {
        return Tuple.create(start, null);
    }
}
