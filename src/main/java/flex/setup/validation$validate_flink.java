/*
 * Validates Flink connection settings by making one real request. A blank or missing :url fails at
 * once. Otherwise a client is built and /config is read for the version. Any client that was built
 * is shut down before the result returns.
 */
package flex.setup;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Checks Flink connection settings ({:url :timeout :permissive-ssl? :api-token}) by reading the
 * cluster's /config through a short-lived client: {:valid? true :message "Flink <version> ..."},
 * or {:valid? false :message why}.
 */
public final class validation$validate_flink extends AFunction {
    private static final Var client = RT.var("flex.flink.admin.client", "client");
    private static final Var config = RT.var("flex.flink.admin.client", "config");
    private static final Var shutdown = RT.var("flex.flink.admin.client", "shutdown");
    private static final Keyword url = RT.keyword(null, "url"), valid = RT.keyword(null, "valid?"),
            message = RT.keyword(null, "message"), timeout = RT.keyword(null, "timeout");

    @Override
    public Object invoke(Object eventCtx) {
        Object flinkUrl = RT.get(eventCtx, url);
        // Blank includes whitespace only, such as "  ", and no client is built in that case.
        if (flinkUrl == null || flinkUrl.toString().isBlank()) {
            return RT.map(valid, false, message, "The Flink REST URL is missing");
        }
        Object flinkClient = null;
        try {
            // 5000 is used as :timeout only when the context has none; a given value passes
            // through unchanged.
            flinkClient = client.invoke(RT.get(eventCtx, timeout) == null ? RT.assoc(eventCtx, timeout, 5000L)
                    : eventCtx);
            Object version = RT.get(config.invoke(flinkClient), RT.keyword(null, "flink-version"));
            return RT.map(valid, true, message, "Flink " + version + " answers at " + flinkUrl);
        } catch (Exception e) {
            return RT.map(valid, false, message, "Flink at " + flinkUrl + " cannot be reached: " + e.getMessage());
        } finally {
            // Shutdown runs only if the client was built, and it runs after the return value has
            // been computed.
            if (flinkClient != null) shutdown.invoke(flinkClient);
        }
    }
}
