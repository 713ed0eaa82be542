/*
 * Removes one uploaded jar by sending a DELETE for its encoded id through the shared request
 * function.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** DELETE /jars/:jarid: removes an uploaded jar. */
public final class client$delete_jar extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            delete = RT.keyword(null, "delete"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");

    @Override
    public Object invoke(Object opts, Object jarId) {
        // URLEncoder encodes for HTML forms and turns spaces into "+". Replacing "+" with "%20"
        // yields a path segment, so "my job.jar" becomes "my%20job.jar". A literal plus was
        // already encoded as "%2B", so the replace does not touch it.
        String path = "/jars/" + URLEncoder.encode(jarId.toString(), StandardCharsets.UTF_8).replace("+", "%20");
        return request.invoke(RT.map(requestMethod, delete, url, RT.get(opts, url) + path, as, json), opts);
    }
}
