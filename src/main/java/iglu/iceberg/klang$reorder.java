/*
 * Recurses over the flat list: an "and" folds its two neighbours into one clause and recurses,
 * while any other conjunction splits the rest off to its right.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (reorder [clause conjunction & clauses]): a flat `c and c or c ..` sentence as nested ["and"/"or" l r], and binding tighter. */
public final class klang$reorder extends AFunction {
    public Object invoke(Object sentence) {
        ISeq s = RT.seq(sentence), more = s.next();
        if (more == null) return s.first();
        Object conjunction = more.first();
        ISeq clauses = more.next();
        // For example, [a "or" b "and" c] gives ["or" a ["and" b c]].
        if ("and".equals(conjunction)) return invoke(RT.cons(RT.vector("and", s.first(), clauses.first()), clauses.next()));
        return RT.vector(conjunction, s.first(), invoke(clauses));
    }
}
