/*
 * Starts from the terminal trie of all projections. Then, in order, it passes the trie and one
 * projection to build-selector-subscript-trie and feeds each returned trie into the next call.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** The trie of the projections' columns, with terminal marks and subscripts. */
public final class projections$build_selector_trie extends AFunction {
    private static final String NS = "iglu.iceberg.klang.projections";
    private static final Var TERMINALS = RT.var(NS, "build-selector-terminal-trie"),
            ADD_SUBSCRIPTS = RT.var(NS, "build-selector-subscript-trie");

    public Object invoke(Object projections) {
        Object trie = TERMINALS.invoke(projections);
        // An empty projections seq returns the terminal trie unchanged.
        for (ISeq s = RT.seq(projections); s != null; s = s.next()) trie = ADD_SUBSCRIPTS.invoke(trie, s.first());
        return trie;
    }
}
