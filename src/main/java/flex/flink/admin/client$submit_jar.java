/*
 * Runs an uploaded jar by POSTing params as JSON to its run path, and returns the answer as
 * decoded by request.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * POST /jars/:jarid/run: runs an uploaded jar with params {:entryClass :programArgsList
 * :parallelism ...}; returns {:jobid}.
 */
public final class client$submit_jar extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            post = RT.keyword(null, "post"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), body = RT.keyword(null, "body");

    @Override
    public Object invoke(Object opts, Object jarId, Object params) {
        // URLEncoder turns spaces into "+", which in a path is a literal plus, so they are changed
        // to %20; "my job.jar" gives my%20job.jar.
        String path = "/jars/" + URLEncoder.encode(jarId.toString(), StandardCharsets.UTF_8).replace("+", "%20") + "/run";
        // nil params become an empty map, so a "{}" body is sent.
        return request.invoke(RT.map(requestMethod, post, url, RT.get(opts, url) + path, as, json, body,
                params == null ? RT.map() : params), opts);
    }
}
