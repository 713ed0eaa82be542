package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * init of :flex/query-handler-context: {:clusters {id client} :platforms {id client}
 * :materializer m} for the query handlers.
 */
public final class query_handler_context$fn__70510 extends AFunction {
    private static final Keyword clusters = RT.keyword(null, "clusters");
    private static final Keyword platforms = RT.keyword(null, "platforms");
    private static final Keyword materializer = RT.keyword(null, "materializer");

    @Override
    public Object invoke(Object phase, Object key, Object instruction) {
        Object m = RT.first(RT.vals((IPersistentMap) RT.get(instruction, materializer)));
        return RT.map(clusters, RT.get(instruction, clusters), platforms, RT.get(instruction, platforms), materializer, m);
    }
}
