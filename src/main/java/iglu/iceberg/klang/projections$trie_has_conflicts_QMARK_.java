/*
 * Searches the trie depth-first from the root, passing down each node's column path. String keys
 * are child columns, while ::terminal and ::subscripts are marks on the node itself.
 */
package iglu.iceberg.klang;

import clojure.lang.*;
import java.util.Map;

/**
 * The first conflicting column path of a selector trie, or nil: a column that is selected whole and
 * also below (.a with .a.b), or followed by different subscripts (.a[0].x with .a[1:2].y).
 */
public final class projections$trie_has_conflicts_QMARK_ extends AFunction {
    private static final Keyword TERMINAL = RT.keyword("iglu.iceberg.klang.projections", "terminal"),
            SUBS = RT.keyword("iglu.iceberg.klang.projections", "subscripts");

    public Object invoke(Object trie) {
        return conflict(trie, PersistentVector.EMPTY);
    }

    private static Object conflict(Object node, IPersistentVector path) {
        boolean children = false;
        for (Object key : ((Map<?, ?>) node).keySet()) children |= key instanceof String;
        // A node conflicts when it is terminal and also has child columns, or when its
        // ::subscripts collection has more than one member. A node with no ::subscripts counts as
        // 0, because count of nil is 0.
        if ((children && RT.get(node, TERMINAL) != null) || RT.count(RT.get(node, SUBS)) > 1) return path;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            if (!(e.getKey() instanceof String)) continue;
            Object found = conflict(e.getValue(), path.cons(e.getKey()));
            // Children are visited in the map's iteration order, and the first conflict found ends
            // the search.
            if (found != null) return found;
        }
        return null;
    }
}
