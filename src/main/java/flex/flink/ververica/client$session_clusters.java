/*
 * Lists the namespace's session clusters through one JSON GET to the platform API and turns each
 * RUNNING one into deployment-info. It reads :url, :namespace and a label prefix from the client,
 * then walks :items and skips every cluster in any other state.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The RUNNING session clusters of the client's namespace, each as the deployment-info of a Flink
 * cluster: {:url (its Flink REST API through the platform) :label :session-cluster}.
 */
public final class client$session_clusters extends AFunction {
    private static final Var requestVar = RT.var("flex.flink.ververica.client", "request");
    private static final Keyword urlKey = RT.keyword(null, "url");
    private static final Keyword labelKey = RT.keyword(null, "label");

    @Override
    public Object invoke(Object client) {
        Object base = RT.get(client, urlKey);
        Object ns = RT.get(client, RT.keyword(null, "namespace"));
        // :client-label wins, with :label as the fallback, and the chosen text starts each
        // cluster's label.
        Object prefix = RT.get(client, RT.keyword(null, "client-label"), RT.get(client, labelKey));
        Object body = ((IFn) requestVar.getRawRoot()).invoke(RT.map(RT.keyword(null, "request-method"),
                RT.keyword(null, "get"), urlKey, base + "/api/v1/namespaces/" + ns + "/sessionclusters",
                RT.keyword(null, "as"), RT.keyword(null, "json")), client);
        PersistentVector out = PersistentVector.EMPTY;
        // A body without :items yields the empty vector, so the result is empty too.
        for (Object item : (Iterable<?>) RT.get(body, RT.keyword(null, "items"), PersistentVector.EMPTY)) {
            Object name = RT.get(RT.get(item, RT.keyword(null, "metadata")), RT.keyword(null, "name"));
            if ("RUNNING".equals(RT.get(RT.get(item, RT.keyword(null, "status")), RT.keyword(null, "state")))) {
                out = out.cons(RT.map(urlKey, base + "/flink-ui/v1/namespaces/" + ns + "/sessionclusters/" + name,
                        labelKey, prefix + " " + ns + "/" + name, RT.keyword(null, "session-cluster"), name));
            }
        }
        return out;
    }
}
