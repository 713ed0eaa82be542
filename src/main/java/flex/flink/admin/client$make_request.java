/*
 * Turns a request map into a java.net.http request, sends it synchronously and returns {:status
 * :body}. The map is the merged one that request builds, so :http-client and :timeout sit beside
 * :url and :request-method. Headers, body publisher and method are set on the builder before
 * sending, and the body handler is chosen from :as.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;

/**
 * Sends a request map (:request-method :url :headers :body :as, with the :http-client and
 * :timeout of http-opts) and returns {:status :body}. A body that is neither a String nor bytes
 * is sent as JSON; :as :byte-array reads the body as bytes, else as text. Transport failures
 * become ex-info with the cluster :id, method and url.
 */
public final class client$make_request extends AFunction {
    private static final Var writeStr = RT.var("clojure.data.json", "write-str");
    private static final Keyword requestMethod = RT.keyword(null, "request-method");
    private static final Keyword url = RT.keyword(null, "url");
    private static final Keyword headers = RT.keyword(null, "headers");
    private static final Keyword body = RT.keyword(null, "body");
    private static final Keyword as = RT.keyword(null, "as");
    private static final Keyword byteArray = RT.keyword(null, "byte-array");
    private static final Keyword httpClient = RT.keyword(null, "http-client");
    private static final Keyword timeout = RT.keyword(null, "timeout");
    private static final Keyword status = RT.keyword(null, "status");
    private static final Keyword id = RT.keyword(null, "id");

    @Override
    public Object invoke(Object request, Object opts) {
        Object method = RT.get(request, requestMethod);
        Object requestUrl = RT.get(request, url);
        // :url is turned into a URI from its string form, and :timeout must be a Duration;
        // URI.create rejects a malformed URL with IllegalArgumentException, which the catch below
        // does not wrap.
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(requestUrl.toString()))
                .timeout((Duration) RT.get(request, timeout));
        // Headers are added only when :headers is a java.util.Map, which Clojure maps are; each
        // key and value is sent as its toString.
        if (RT.get(request, headers) instanceof Map) {
            ((Map<?, ?>) RT.get(request, headers)).forEach((k, v) -> builder.header(k.toString(), v.toString()));
        }
        Object requestBody = RT.get(request, body);
        HttpRequest.BodyPublisher publisher;
        // A nil body sends no body; byte arrays and Strings are sent as they are, with no
        // Content-Type added.
        if (requestBody == null) {
            publisher = HttpRequest.BodyPublishers.noBody();
        } else if (requestBody instanceof byte[]) {
            publisher = HttpRequest.BodyPublishers.ofByteArray((byte[]) requestBody);
        } else if (requestBody instanceof String) {
            publisher = HttpRequest.BodyPublishers.ofString((String) requestBody);
        } else {
            // Any other body, such as a Clojure map, is written as JSON with data.json and
            // labelled application/json; a map with string key "drain" and value false becomes
            // {"drain":false}.
            builder.header("Content-Type", "application/json");
            publisher = HttpRequest.BodyPublishers.ofString((String) ((IFn) writeStr.getRawRoot()).invoke(requestBody));
        }
        // The method keyword's name is upper-cased, so :post sends POST; the body publisher is
        // passed even for GET.
        builder.method(((Keyword) method).getName().toUpperCase(), publisher);
        try {
            // Only :as :byte-array reads the body as bytes; :json or nil read it as text and leave
            // decoding to the caller.
            HttpResponse.BodyHandler<?> handler = byteArray.equals(RT.get(request, as))
                    ? HttpResponse.BodyHandlers.ofByteArray() : HttpResponse.BodyHandlers.ofString();
            // :http-client must be an HttpClient; send blocks the calling thread until the
            // response body has been read or the timeout ends it.
            HttpResponse<?> response = ((HttpClient) RT.get(request, httpClient)).send(builder.build(), handler);
            // The status is boxed as a long, the type Clojure uses for integers, so it compares
            // equal to literals such as 200.
            return RT.map(status, (long) response.statusCode(), body, response.body());
        } catch (IOException | InterruptedException e) {
            // Restoring the interrupt flag lets callers still see the interruption after the
            // exception is wrapped.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // The ex-info data carries :id from opts along with the method and URL, so the failing
            // cluster and endpoint can be told apart; the original exception is kept as the cause.
            throw new ExceptionInfo("Flink request " + method + " " + requestUrl + " failed: " + e,
                    RT.map(id, RT.get(opts, id), requestMethod, method, url, requestUrl), e);
        }
    }
}
