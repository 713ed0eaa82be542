/*
 * Builds the job's state from the instruction's :catalog state, adding the first value of its
 * :materializer map as :materializer. :parallelism is passed on only when the instruction has one.
 * The job is created with the instruction's :instruct/id as its first argument.
 */
package iglu.instruct.components.observation;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * init of :observation/iceberg: the job (iceberg-telemetry-job: a fn of no arguments running one
 * cycle) over the started catalog ({:catalog-id :catalog ...}) with the materializer and parallelism.
 */
public final class iceberg$fn__43504 extends AFunction {
    private static final Var telemetryJobVar = RT.var("iglu.observe.iceberg", "iceberg-telemetry-job");
    private static final Keyword parallelismKey = RT.keyword(null, "parallelism");
    private static final Keyword materializerKey = RT.keyword(null, "materializer");

    @Override
    public Object invoke(Object phase, Object key, Object instruction) {
        Object state = RT.assoc(RT.get(instruction, RT.keyword(null, "catalog")), materializerKey,
                RT.first(RT.vals(RT.get(instruction, materializerKey))));
        Object parallelism = RT.get(instruction, parallelismKey);
        return ((IFn) telemetryJobVar.getRawRoot()).invoke(RT.get(instruction, RT.keyword("instruct", "id")),
                parallelism == null ? state : RT.assoc(state, parallelismKey, parallelism));
    }
}
