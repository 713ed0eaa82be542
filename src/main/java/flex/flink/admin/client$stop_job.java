/*
 * Stops a job by POSTing a JSON body to its stop path and returns the answer as decoded by
 * request.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** POST /jobs/:jobid/stop: stops a job with a savepoint to the default directory; returns {:request-id}. */
public final class client$stop_job extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            post = RT.keyword(null, "post"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), body = RT.keyword(null, "body");

    @Override
    public Object invoke(Object opts, Object jobId) {
        String path = "/jobs/" + jobId + "/stop";
        // The string-keyed map is sent as {"drain":false}, so the job stops without draining; the
        // body names no target directory, and only the job id varies between calls.
        return request.invoke(RT.map(requestMethod, post, url, RT.get(opts, url) + path, as, json, body,
                RT.map("drain", false)), opts);
    }
}
