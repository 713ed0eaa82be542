/*
 * Lists the cluster data sets through a GET handed to the shared request function.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** GET /datasets: the cluster data sets. */
public final class client$datasets extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");

    @Override
    public Object invoke(Object opts) {
        String path = "/datasets";
        // The path is appended to the base :url of opts, which client$client leaves without a
        // trailing slash.
        return request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path, as, json), opts);
    }
}
