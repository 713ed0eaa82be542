/*
 * Checks the status of a {:status :body} response, then either throws an error carrying the
 * request context or returns the body, parsed as JSON when the request asked for it. error-message
 * turns an error body into readable text.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The value of a response: its JSON with keyword keys for :as :json, else the body. A status
 * outside 2xx throws ex-info with the error message and {:status :url :request-method :id :namespace}.
 */
public final class client$decode_body extends AFunction {
    private static final Var errorMessage = RT.var("flex.flink.ververica.client", "error-message");
    private static final Var readStr = RT.var("clojure.data.json", "read-str");
    private static final Var keywordVar = RT.var("clojure.core", "keyword");
    private static final Keyword requestMethod = RT.keyword(null, "request-method");
    private static final Keyword urlKey = RT.keyword(null, "url");
    private static final Keyword idKey = RT.keyword(null, "id");
    private static final Keyword namespaceKey = RT.keyword(null, "namespace");

    @Override
    public Object invoke(Object response, Object request, Object opts) {
        // The status must be a Number; a missing status throws here, before the range check.
        long status = ((Number) RT.get(response, RT.keyword(null, "status"))).longValue();
        Object body = RT.get(response, RT.keyword(null, "body"));
        // Only 200 through 299 pass; a 302 throws just as a 404 does, with the status and the
        // extracted message in the exception text.
        if (status < 200 || status > 299) {
            // :id and :namespace come from opts, not from the request, so the caller's client map
            // is named in the ex-data.
            throw new ExceptionInfo("Ververica Platform answered HTTP " + status + ": "
                    + ((IFn) errorMessage.getRawRoot()).invoke(response),
                    RT.map(RT.keyword(null, "status"), status, urlKey, RT.get(request, urlKey),
                            requestMethod, RT.get(request, requestMethod), idKey, RT.get(opts, idKey),
                            namespaceKey, RT.get(opts, namespaceKey)));
        }
        // read-str gets clojure.core/keyword as :key-fn, so JSON object keys become keywords, e.g.
        // {"items": []} reads as {:items []}; any other :as returns the body string unchanged.
        return RT.keyword(null, "json").equals(RT.get(request, RT.keyword(null, "as")))
                ? ((IFn) readStr.getRawRoot()).invoke(body, RT.keyword(null, "key-fn"), keywordVar.getRawRoot())
                : body;
    }
}
