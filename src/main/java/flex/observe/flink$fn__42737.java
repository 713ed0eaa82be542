/*
 * Lists the commands of the :flink/cluster kind; the same vector is returned whatever the kind and
 * ctx.
 */
package flex.observe;

import clojure.lang.*;

/** commands :flink/cluster: observe the summary, job manager, task managers and jars. */
public final class flink$fn__42737 extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type");
    /**
     * Order matters when commands are dealt to plans: with 2 plans, summary and task managers
     * share one plan, and job manager and jars share the other.
     */
    private static final Object COMMANDS = RT.vector(RT.map(TYPE, RT.keyword("flink", "summary")),
            RT.map(TYPE, RT.keyword("flink", "jobmanager")), RT.map(TYPE, RT.keyword("flink", "taskmanagers")),
            RT.map(TYPE, RT.keyword("flink", "jars")));

    public Object invoke(Object kind, Object ctx) {
        return COMMANDS;
    }
}
