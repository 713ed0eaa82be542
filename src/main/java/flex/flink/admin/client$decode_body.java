/*
 * Turns a raw HTTP response into the value callers see. It checks the status before anything else,
 * so an error body is never returned as data. Error text comes from error-message. The body is
 * parsed with clojure.data.json, using keyword keys, only when the request asked for :as :json.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The value of a response: nil for an empty body, JSON with keyword keys for :as :json, else the
 * body. A status outside 2xx throws ex-info with Flink's error message and {:id :status :url
 * :request-method}.
 */
public final class client$decode_body extends AFunction {
    private static final Var errorMessage = RT.var("flex.flink.admin.client", "error-message");
    private static final Var readStr = RT.var("clojure.data.json", "read-str");
    private static final Var keywordVar = RT.var("clojure.core", "keyword");
    private static final Keyword status = RT.keyword(null, "status");
    private static final Keyword body = RT.keyword(null, "body");
    private static final Keyword requestMethod = RT.keyword(null, "request-method");
    private static final Keyword url = RT.keyword(null, "url");
    private static final Keyword as = RT.keyword(null, "as");
    private static final Keyword json = RT.keyword(null, "json");
    private static final Keyword keyFn = RT.keyword(null, "key-fn");
    private static final Keyword id = RT.keyword(null, "id");

    @Override
    public Object invoke(Object response, Object request, Object opts) {
        // The status must be a Number; a response without :status throws NullPointerException
        // here.
        long statusCode = ((Number) RT.get(response, status)).longValue();
        Object responseBody = RT.get(response, body);
        if (statusCode < 200 || statusCode > 299) {
            // getRawRoot calls the var's root function directly, without looking up thread
            // bindings.
            String message = (String) ((IFn) errorMessage.getRawRoot()).invoke(response);
            // When Flink's text is blank, for example a 503 with an empty body, the message falls
            // back to "Flink answered HTTP 503".
            throw new ExceptionInfo(message.isBlank() ? "Flink answered HTTP " + statusCode : message,
                    RT.map(id, RT.get(opts, id), status, statusCode, url, RT.get(request, url), requestMethod,
                            RT.get(request, requestMethod)));
        }
        // This runs after the status check, so an empty 2xx answer such as a 204 returns nil. A
        // byte array is never treated as blank here.
        if (responseBody == null || responseBody instanceof String && ((String) responseBody).isBlank()) {
            return null;
        }
        // Anything other than :as :json, including a missing :as, returns the body untouched.
        return json.equals(RT.get(request, as))
                ? ((IFn) readStr.getRawRoot()).invoke(responseBody, keyFn, keywordVar.getRawRoot()) : responseBody;
    }
}
