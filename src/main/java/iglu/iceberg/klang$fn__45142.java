/*
 * The :reduce-fn method of evaluate reduces without an initial value, so a single item comes back
 * without f being called; with limit 2, + over [1 2 3] gives 3.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (evaluate {:kind :reduce-fn :f f :limit n} input): (reduce f input), nil when empty, over the first n items when n is given. */
public final class klang$fn__45142 extends AFunction {
    private static final Var take = RT.var("clojure.core", "take"), reduce = RT.var("clojure.core", "reduce");

    public Object invoke(Object node, Object input) {
        IFn f = (IFn) RT.get(node, RT.keyword(null, "f"));
        Object limit = RT.get(node, RT.keyword(null, "limit"));
        ISeq s = RT.seq(limit == null ? input : take.invoke(limit, input));
        return s == null ? null : reduce.invoke(f, s);
    }
}
