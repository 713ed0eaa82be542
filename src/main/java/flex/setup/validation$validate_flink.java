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
        Object u = RT.get(eventCtx, url);
        if (u == null || u.toString().isBlank()) {
            return RT.map(valid, false, message, "The Flink REST URL is missing");
        }
        Object c = null;
        try {
            c = client.invoke(RT.get(eventCtx, timeout) == null ? RT.assoc(eventCtx, timeout, 5000L) : eventCtx);
            Object version = RT.get(config.invoke(c), RT.keyword(null, "flink-version"));
            return RT.map(valid, true, message, "Flink " + version + " answers at " + u);
        } catch (Exception e) {
            return RT.map(valid, false, message, "Flink at " + u + " cannot be reached: " + e.getMessage());
        } finally {
            if (c != null) shutdown.invoke(c);
        }
    }
}
