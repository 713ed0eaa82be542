/*
 * Pairs each column name with the subscripts that follow it. It emits one [path subs] pair per
 * column, where path is all column names up to and including that one.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** For each column of a selector, [column-path subscripts]: .a[0].b gives ([["a"] [{:index 0}]] [["a" "b"] []]). */
public final class projections$selector_subscripts extends AFunction {
    private static final Keyword COL_IDENT = RT.keyword(null, "col-ident");

    public Object invoke(Object selector) {
        IPersistentVector out = PersistentVector.EMPTY, path = PersistentVector.EMPTY, subs = null;
        for (ISeq s = RT.seq(selector); s != null; s = s.next()) {
            Object part = s.first();
            if (COL_IDENT.equals(RT.nth(part, 0))) {
                // A pair is emitted only when the next column starts, plus once at the end. subs
                // stays null until the first column, so subscripts before any column are dropped
                // and a selector with no column gives ().
                if (subs != null) out = out.cons(Tuple.create(path, subs));
                path = path.cons(RT.nth(part, 1));
                subs = PersistentVector.EMPTY;
            } else if (subs != null) {
                subs = subs.cons(RT.nth(part, 1));
            }
        }
        return subs == null ? out : out.cons(Tuple.create(path, subs));
    }
}
