/*
 * Triggers a savepoint of a job by POSTing params as a JSON body to the job's savepoints path, and
 * returns the answer as decoded by request.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * POST /jobs/:jobid/savepoints: triggers a savepoint with params {:target-directory :cancel-job
 * :formatType}; returns {:request-id}.
 */
public final class client$savepoint_job extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            post = RT.keyword(null, "post"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), body = RT.keyword(null, "body");

    @Override
    public Object invoke(Object opts, Object jobId, Object params) {
        String path = "/jobs/" + jobId + "/savepoints";
        // nil params become an empty map, so a JSON "{}" body with an application/json
        // Content-Type is still sent instead of no body.
        return request.invoke(RT.map(requestMethod, post, url, RT.get(opts, url) + path, as, json, body,
                params == null ? RT.map() : params), opts);
    }
}
