/*
 * Fetches one task manager's details with a GET on its path, asking for JSON, and returns the body
 * as decoded by request.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** GET /taskmanagers/:id: one task manager with its metrics and slots. */
public final class client$taskmanager extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");

    @Override
    public Object invoke(Object opts, Object taskmanagerId) {
        // The id is URL-encoded, so characters such as ':' are percent-encoded; "host:1234"
        // becomes host%3A1234.
        String path = "/taskmanagers/" + URLEncoder.encode(taskmanagerId.toString(), StandardCharsets.UTF_8);
        return request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path, as, json), opts);
    }
}
