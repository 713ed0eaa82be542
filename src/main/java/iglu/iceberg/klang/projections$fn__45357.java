/*
 * Wraps the [start end] pair built by the slice-bound handlers as the :slice entry of a :slice-idx
 * part. maybe-project-selector-part reads that entry when :index is absent.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** xform handler of :array-slice: [:slice-idx {:slice [start end]}]. */
public final class projections$fn__45357 extends AFunction {
    private static final Keyword SLICE_IDX = RT.keyword(null, "slice-idx"), SLICE = RT.keyword(null, "slice");

    public Object invoke(Object range) {
        return Tuple.create(SLICE_IDX, RT.map(SLICE, range));
    }
}
