/*
 * Lists the single command of the :flink/jobs-summary kind, so a jobs cycle always runs one plan.
 */
package flex.observe;

import clojure.lang.*;

/** commands :flink/jobs-summary: observe the jobs. */
public final class flink$fn__42757 extends AFunction {
    private static final Object COMMANDS = RT.vector(RT.map(RT.keyword(null, "type"), RT.keyword("flink", "jobs")));

    public Object invoke(Object kind, Object ctx) {
        return COMMANDS;
    }
}
