/*
 * Names, for each input of the platform component, the environment variable its value comes from.
 * The key argument is ignored, and the same map is always returned.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** inputs of :ververica-platform/cluster: each input and the environment variable that sets it. */
public final class cluster$fn__42933 extends AFunction {
    /**
     * These keys must match the ones read elsewhere: fn__42935 checks required-inputs among them,
     * and ->flink-cluster-instructions passes :timeout, :permissive-ssl? and :api-token on to
     * every cluster.
     */
    private static final Object INPUTS = RT.map(RT.keyword(null, "url"), "VERVERICA_PLATFORM_URL",
            RT.keyword(null, "namespace"), "VERVERICA_PLATFORM_NAMESPACE",
            RT.keyword(null, "label"), "VERVERICA_PLATFORM_LABEL",
            RT.keyword(null, "client-label"), "VERVERICA_PLATFORM_CLIENT_LABEL",
            RT.keyword(null, "timeout"), "VERVERICA_PLATFORM_TIMEOUT",
            RT.keyword(null, "permissive-ssl?"), "VERVERICA_PLATFORM_PERMISSIVE_SSL",
            RT.keyword(null, "api-token"), "VERVERICA_PLATFORM_API_TOKEN");

    @Override
    public Object invoke(Object key) {
        return INPUTS;
    }
}
