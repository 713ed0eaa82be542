/*
 * Maps each :flink/cluster input to the environment variable that supplies it. The key argument is
 * ignored, and every call returns the same map.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** inputs of :flink/cluster: each input and the environment variable that sets it. */
public final class cluster$fn__42832 extends AFunction {
    /**
     * For example, FLINK_REST_URL feeds :url and FLINK_API_TOKEN feeds :api-token.
     */
    private static final Object INPUTS = RT.map(RT.keyword(null, "url"), "FLINK_REST_URL",
            RT.keyword(null, "label"), "FLINK_LABEL",
            RT.keyword(null, "timeout"), "FLINK_TIMEOUT",
            RT.keyword(null, "permissive-ssl?"), "FLINK_PERMISSIVE_SSL",
            RT.keyword(null, "api-token"), "FLINK_API_TOKEN",
            RT.keyword(null, "sql-gateway-url"), "FLINK_SQL_GATEWAY_URL",
            RT.keyword(null, "engine-version"), "FLINK_ENGINE_VERSION");

    @Override
    public Object invoke(Object key) {
        return INPUTS;
    }
}
