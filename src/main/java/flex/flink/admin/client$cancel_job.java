/*
 * Builds the PATCH request that cancels a job and passes it, with the client opts, to the shared
 * request function, whose result is returned unchanged.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** PATCH /jobs/:jobid?mode=cancel: cancels a job. */
public final class client$cancel_job extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            patch = RT.keyword(null, "patch"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");

    @Override
    public Object invoke(Object opts, Object jobId) {
        // The job id goes into the path as its toString, without encoding. The :url from opts is
        // prefixed to it, so that URL must have no trailing slash, which client$client strips.
        String path = "/jobs/" + jobId + "?mode=cancel";
        return request.invoke(RT.map(requestMethod, patch, url, RT.get(opts, url) + path, as, json), opts);
    }
}
