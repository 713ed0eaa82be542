/*
 * Fetches chosen metrics of one job with a single GET whose query lists every metric id, joined by
 * commas, and returns the body as decoded by request.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/** Retrieves the specified metrics identified by 'ids' for a Flink job with id 'jid' (values are strings). */
public final class client$job_metrics extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");

    @Override
    public Object invoke(Object opts, Object jid, Object ids) {
        StringJoiner j = new StringJoiner(",");
        // ids must be iterable; an empty collection gives a query of "?get=" with nothing after
        // it.
        for (Object id : (Iterable<?>) ids) {
            // Each id is URL-encoded, so a comma inside an id becomes %2C and only the joining
            // commas separate ids; ids "a,b" and "c" give get=a%2Cb,c.
            j.add(URLEncoder.encode(id.toString(), StandardCharsets.UTF_8));
        }
        String path = "/jobs/" + jid + "/metrics?get=" + j;
        return request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path, as, json), opts);
    }
}
