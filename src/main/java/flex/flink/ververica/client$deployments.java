/*
 * Builds the deployments URL from the client's :url and :namespace, sends a JSON GET through
 * request and returns only the :items of the answer.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The deployments of the client's namespace (GET /api/v1/namespaces/{namespace}/deployments). */
public final class client$deployments extends AFunction {
    private static final Var requestVar = RT.var("flex.flink.ververica.client", "request");

    @Override
    public Object invoke(Object client) {
        String url = RT.get(client, RT.keyword(null, "url")) + "/api/v1/namespaces/"
                + RT.get(client, RT.keyword(null, "namespace")) + "/deployments";
        // When the decoded body has no :items, an empty vector is returned instead of nil.
        return RT.get(((IFn) requestVar.getRawRoot()).invoke(RT.map(RT.keyword(null, "request-method"),
                RT.keyword(null, "get"), RT.keyword(null, "url"), url, RT.keyword(null, "as"), RT.keyword(null, "json")),
                client), RT.keyword(null, "items"), RT.vector());
    }
}
