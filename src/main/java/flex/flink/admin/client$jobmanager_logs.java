/*
 * Lists the job manager's log files with a GET on its logs path, asking for JSON, and passes the
 * request map to request.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** GET /jobmanager/logs: the job manager's log files [{:name :size :mtime}]. */
public final class client$jobmanager_logs extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), logs = RT.keyword(null, "logs");

    @Override
    public Object invoke(Object opts) {
        String path = "/jobmanager/logs";
        // Only the :logs entry of the decoded body is returned; if the body has no such entry, the
        // result is nil.
        return RT.get(request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path, as, json), opts), logs);
    }
}
