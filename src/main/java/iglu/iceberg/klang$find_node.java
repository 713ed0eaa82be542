/*
 * Searches a hiccup tree in pre-order. A vector whose head equals id is returned before its
 * children are searched, and only sequential values are descended, so maps and strings are never
 * searched inside.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (find-node tree id): the first hiccup node tagged id in tree, depth first; nil when none. */
public final class klang$find_node extends AFunction {
    public Object invoke(Object tree, Object id) {
        if (tree instanceof IPersistentVector && Util.equiv(RT.first(tree), id)) return tree;
        if (tree instanceof Sequential)
            for (ISeq s = RT.seq(tree); s != null; s = s.next()) {
                Object node = invoke(s.first(), id);
                if (node != null) return node;
            }
        return null;
    }
}
