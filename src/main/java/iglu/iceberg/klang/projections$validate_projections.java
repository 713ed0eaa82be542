/*
 * Builds the selector trie from the projections and searches it for a conflicting path. If one is
 * found, it throws the ExceptionInfo that conflicting-paths builds for that path; otherwise it
 * returns the argument itself.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** Returns the projections, or throws the conflicting-paths error of the first conflict. */
public final class projections$validate_projections extends AFunction {
    private static final String NS = "iglu.iceberg.klang.projections";
    private static final Var TRIE = RT.var(NS, "build-selector-trie"), CONFLICTS = RT.var(NS, "trie-has-conflicts?"),
            ERROR = RT.var(NS, "conflicting-paths");

    public Object invoke(Object projections) {
        Object path = CONFLICTS.invoke(TRIE.invoke(projections));
        if (path != null) throw (RuntimeException) ERROR.invoke(path);
        return projections;
    }
}
