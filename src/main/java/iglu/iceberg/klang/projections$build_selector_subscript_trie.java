/*
 * Folds each pair from selector-subscripts, a path vector and a subscript, into a nested trie map;
 * the subscripts are kept as a set under ::subscripts at the node for that path.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** Adds the subscripts that follow each column of selector to the ::subscripts set of its trie node. */
public final class projections$build_selector_subscript_trie extends AFunction {
    private static final Var SUBSCRIPTS = RT.var("iglu.iceberg.klang.projections", "selector-subscripts"),
            GET_IN = RT.var("clojure.core", "get-in"), ASSOC_IN = RT.var("clojure.core", "assoc-in");
    private static final Keyword SUBS = RT.keyword("iglu.iceberg.klang.projections", "subscripts");

    public Object invoke(Object trie, Object selector) {
        for (ISeq s = RT.seq(SUBSCRIPTS.invoke(selector)); s != null; s = s.next()) {
            // The key path is the pair's path with ::subscripts appended, so ["a" "b"] becomes
            // ["a" "b" ::subscripts].
            Object key = ((IPersistentVector) RT.nth(s.first(), 0)).cons(SUBS);
            Object set = GET_IN.invoke(trie, key);
            // A set drops repeated subscripts, and a node with none yet starts from the empty set.
            set = (set == null ? PersistentHashSet.EMPTY : (IPersistentSet) set).cons(RT.nth(s.first(), 1));
            trie = ASSOC_IN.invoke(trie, key, set);
        }
        return trie;
    }
}
