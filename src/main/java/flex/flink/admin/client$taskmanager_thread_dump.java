/*
 * Fetches a thread dump of one task manager with a GET on its path, asking for JSON, and returns
 * the whole decoded body.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** GET /taskmanagers/:id/thread-dump: {:threadInfos [...]} of one task manager. */
public final class client$taskmanager_thread_dump extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");

    @Override
    public Object invoke(Object opts, Object id) {
        // The id is URL-encoded before it is placed in the path, so "host:1234" becomes
        // host%3A1234.
        String path = "/taskmanagers/" + URLEncoder.encode(id.toString(), StandardCharsets.UTF_8) + "/thread-dump";
        return request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path, as, json), opts);
    }
}
