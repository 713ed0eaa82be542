/*
 * Produces the pair that col-names and selector-subscripts recognise as a column step by its
 * :col-ident tag.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** xform handler of :col-identifier: the name becomes [:col-ident name]. */
public final class projections$fn__45353 extends AFunction {
    private static final Keyword COL_IDENT = RT.keyword(null, "col-ident");

    public Object invoke(Object name) {
        return Tuple.create(COL_IDENT, name);
    }
}
