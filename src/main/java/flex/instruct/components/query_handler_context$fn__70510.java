/*
 * Builds the started value of the :flex/query-handler-context component from its resolved
 * instruction; phase and key are ignored.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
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
        // The clusters and platforms maps pass through unchanged. Only one materializer is kept:
        // the first value of its map. That is nil when the map is empty or absent, and the map's
        // own order decides which one wins when it holds several.
        return RT.map(clusters, RT.get(instruction, clusters), platforms, RT.get(instruction, platforms), materializer,
                RT.first(RT.vals(RT.get(instruction, materializer))));
    }
}
