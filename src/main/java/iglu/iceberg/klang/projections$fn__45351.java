/*
 * Turns an array lookup's index n into a :slice-idx part. Its map carries :index, which
 * maybe-project-selector-part checks before :slice.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** xform handler of :array-lookup: [:slice-idx {:index n}]. */
public final class projections$fn__45351 extends AFunction {
    private static final Keyword SLICE_IDX = RT.keyword(null, "slice-idx"), INDEX = RT.keyword(null, "index");

    public Object invoke(Object n) {
        return Tuple.create(SLICE_IDX, RT.map(INDEX, n));
    }
}
