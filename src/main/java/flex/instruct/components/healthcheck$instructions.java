/*
 * Returns a one-element vector holding the :flex/healthcheck instruction with id "healthcheck";
 * ctx is ignored.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The :flex/healthcheck instruction, referring to every Flink cluster. */
public final class healthcheck$instructions extends AFunction {
    private static final Var refsVar = RT.var("instruct.system", "refs");

    @Override
    public Object invoke(Object ctx) {
        // The refs of :flink/cluster go under :clusters, the key the healthcheck init reads.
        return RT.vector(RT.map(RT.keyword("instruct", "key"), RT.keyword("flex", "healthcheck"),
                RT.keyword("instruct", "id"), "healthcheck",
                RT.keyword(null, "clusters"), ((IFn) refsVar.getRawRoot()).invoke(RT.keyword("flink", "cluster"))));
    }
}
