/*
 * Reads the task managers of the observed cluster through the admin client kept under the state's
 * :flink; type, ctx and command are ignored.
 */
package flex.observe;

import clojure.lang.*;

/** observe :flink/taskmanagers: the cluster's task managers (GET /taskmanagers). */
public final class flink$fn__42715 extends AFunction {
    private static final Var TASKMANAGERS = RT.var("flex.flink.admin.client", "taskmanagers");
    private static final Keyword FLINK = RT.keyword(null, "flink");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        return TASKMANAGERS.invoke(RT.get(state, FLINK));
    }
}
