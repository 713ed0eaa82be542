/*
 * Returns one constant vector holding the :ixveza/materializer instruction with id "materializer".
 * ctx is ignored, and every call gets the same object.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The instruction of the materializer, the in-memory store of snapshots, views and metrics. */
public final class materializer$instructions extends AFunction {
    private static final Object INSTRUCTIONS = RT.vector(RT.map(RT.keyword("instruct", "key"),
            RT.keyword("ixveza", "materializer"), RT.keyword("instruct", "id"), "materializer"));

    @Override
    public Object invoke(Object ctx) {
        return INSTRUCTIONS;
    }
}
