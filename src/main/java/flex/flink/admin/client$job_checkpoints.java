/*
 * Reads a job's checkpoint statistics through a GET sent by the shared request function.
 * job_inspect and job_events rely on its :latest section.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** GET /jobs/:jobid/checkpoints: checkpoint counts, summary, latest and history. */
public final class client$job_checkpoints extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");

    @Override
    public Object invoke(Object opts, Object jid) {
        String path = "/jobs/" + jid + "/checkpoints";
        return request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path, as, json), opts);
    }
}
