/*
 * Reads the uploaded jars of the observed cluster through the client kept in the state's :flink.
 */
package flex.observe;

import clojure.lang.*;

/**
 * observe :flink/jars: the cluster's uploaded jars (GET /jars); nil when the cluster has no web
 * submission (application mode, web.submit.enable false), where /jars answers 404.
 */
public final class flink$fn__42710 extends AFunction {
    private static final Var JARS = RT.var("flex.flink.admin.client", "jars");
    private static final Keyword FLINK = RT.keyword(null, "flink"), STATUS = RT.keyword(null, "status");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        try {
            return JARS.invoke(RT.get(state, FLINK));
        } catch (ExceptionInfo e) {
            // Only an ExceptionInfo whose data has a :status equal to 404 becomes nil. Any other
            // status, or any other exception type, propagates and fails the plan.
            if (Util.equiv(404L, RT.get(e.getData(), STATUS))) return null;
            throw e;
        }
    }
}
