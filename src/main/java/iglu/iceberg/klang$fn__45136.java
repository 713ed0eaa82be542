/*
 * The :filter-fn method of evaluate applies the limit before testing, so with limit 2, an even?
 * test and input [1 2 3 4], it keeps only [2], not [2 4].
 */
package iglu.iceberg;

import clojure.lang.*;

/** (evaluate {:kind :filter-fn :f f :limit n} input): (filter f input) as a vector, over the first n items when n is given. */
public final class klang$fn__45136 extends AFunction {
    private static final Var take = RT.var("clojure.core", "take");

    public Object invoke(Object node, Object input) {
        IFn f = (IFn) RT.get(node, RT.keyword(null, "f"));
        Object limit = RT.get(node, RT.keyword(null, "limit"));
        ISeq s = RT.seq(limit == null ? input : take.invoke(limit, input));
        // Starting from an empty vector means a nil or empty input gives [] rather than nil.
        IPersistentVector kept = PersistentVector.EMPTY;
        for (; s != null; s = s.next()) if (RT.booleanCast(f.invoke(s.first()))) kept = kept.cons(s.first());
        return kept;
    }
}
