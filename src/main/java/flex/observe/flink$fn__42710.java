package flex.observe;

import clojure.lang.*;

/** observe :flink/jars: the cluster's uploaded jars (GET /jars). */
public final class flink$fn__42710 extends AFunction {
    private static final Var JARS = RT.var("flex.flink.admin.client", "jars");
    private static final Keyword FLINK = RT.keyword(null, "flink");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        return JARS.invoke(RT.get(state, FLINK));
    }
}
