/*
 * Converts both arguments with set first, so vectors, lists and nil are accepted; [1 1] and [2]
 * give #{1 2}.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (set-union v1 v2): clojure.set/union of both collections taken as sets. */
public final class klang$set_union extends AFunction {
    private static final Var op = RT.var("clojure.set", "union"), set = RT.var("clojure.core", "set");

    public Object invoke(Object v1, Object v2) {
        return op.invoke(set.invoke(v1), set.invoke(v2));
    }
}
