/*
 * Folds the projections into one nested map by using each projection's column names, with
 * ::terminal appended, as an assoc-in path set to true. Projections that share leading columns
 * therefore share nodes.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** A nested map of the selectors' column names, each selector's last name marked ::terminal. */
public final class projections$build_selector_terminal_trie extends AFunction {
    private static final Var COL_NAMES = RT.var("iglu.iceberg.klang.projections", "col-names"),
            ASSOC_IN = RT.var("clojure.core", "assoc-in");
    private static final Keyword TERMINAL = RT.keyword("iglu.iceberg.klang.projections", "terminal");

    public Object invoke(Object projections) {
        Object trie = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(projections); s != null; s = s.next()) {
            // cons on a vector appends, so ["order" "sku"] becomes the path ["order" "sku"
            // ::terminal]. A second projection with the same names only sets true again.
            trie = ASSOC_IN.invoke(trie, ((IPersistentVector) COL_NAMES.invoke(s.first())).cons(TERMINAL), true);
        }
        return trie;
    }
}
