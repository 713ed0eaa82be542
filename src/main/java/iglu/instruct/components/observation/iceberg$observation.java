/*
 * Turns a catalog instruction into the instruction for its observation. The catalog comes from
 * instruct.system's ref of the catalog's own id, and the materializer from refs of
 * :ixveza/materializer. The trigger comes from the schedule function of this same namespace, given
 * that id.
 */
package iglu.instruct.components.observation;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The :observation/iceberg instruction of a catalog instruction: the catalog, the materializer, the trigger. */
public final class iceberg$observation extends AFunction {
    private static final Var refVar = RT.var("instruct.system", "ref");
    private static final Var refsVar = RT.var("instruct.system", "refs");
    private static final Var scheduleVar = RT.var("iglu.instruct.components.observation.iceberg", "schedule");
    private static final Keyword instructId = RT.keyword("instruct", "id");

    @Override
    public Object invoke(Object instruction) {
        Object id = RT.get(instruction, instructId);
        // The new id is the catalog's :instruct/id joined as a string with "-observation", so id
        // "lake" gives "lake-observation". The catalog id is also what schedule staggers the first
        // run by.
        return RT.map(RT.keyword("instruct", "key"), RT.keyword("observation", "iceberg"),
                instructId, id + "-observation",
                RT.keyword(null, "catalog"), ((IFn) refVar.getRawRoot()).invoke(id),
                RT.keyword(null, "materializer"), ((IFn) refsVar.getRawRoot()).invoke(RT.keyword("ixveza", "materializer")),
                RT.keyword(null, "trigger"), ((IFn) scheduleVar.getRawRoot()).invoke(id));
    }
}
