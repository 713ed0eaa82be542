/*
 * Reads the cluster overview through the admin client kept under the state's :flink; the other
 * arguments are ignored.
 */
package flex.observe;

import clojure.lang.*;

/** observe :flink/summary: the cluster overview (GET /overview). */
public final class flink$fn__42721 extends AFunction {
    private static final Var OVERVIEW = RT.var("flex.flink.admin.client", "overview");
    private static final Keyword FLINK = RT.keyword(null, "flink");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        return OVERVIEW.invoke(RT.get(state, FLINK));
    }
}
