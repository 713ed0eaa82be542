/*
 * Walks the parsed selector's parts, each a [tag value] vector, and keeps in order the value of
 * every :col-ident part, dropping :slice-idx parts.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** The column names along a parsed selector, subscripts left out: ["order" "line_items" "sku"]. */
public final class projections$col_names extends AFunction {
    private static final Keyword COL_IDENT = RT.keyword(null, "col-ident");

    public Object invoke(Object path) {
        IPersistentVector names = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(path); s != null; s = s.next()) {
            // nth at positions 0 and 1 needs every part to be indexed. An empty selector gives [].
            if (COL_IDENT.equals(RT.nth(s.first(), 0))) names = names.cons(RT.nth(s.first(), 1));
        }
        return names;
    }
}
