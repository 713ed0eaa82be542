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
        Object u = RT.get(request, url);
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(u.toString()))
                .timeout((Duration) RT.get(request, timeout));
        if (RT.get(request, headers) instanceof Map) {
            ((Map<?, ?>) RT.get(request, headers)).forEach((k, v) -> r.header(k.toString(), v.toString()));
        }
        Object b = RT.get(request, body);
        HttpRequest.BodyPublisher p;
        if (b == null) {
            p = HttpRequest.BodyPublishers.noBody();
        } else if (b instanceof byte[]) {
            p = HttpRequest.BodyPublishers.ofByteArray((byte[]) b);
        } else if (b instanceof String) {
            p = HttpRequest.BodyPublishers.ofString((String) b);
        } else {
            r.header("Content-Type", "application/json");
            p = HttpRequest.BodyPublishers.ofString((String) ((IFn) writeStr.getRawRoot()).invoke(b));
        }
        r.method(((Keyword) method).getName().toUpperCase(), p);
        try {
            HttpResponse.BodyHandler<?> handler = byteArray.equals(RT.get(request, as))
                    ? HttpResponse.BodyHandlers.ofByteArray() : HttpResponse.BodyHandlers.ofString();
            HttpResponse<?> res = ((HttpClient) RT.get(request, httpClient)).send(r.build(), handler);
            return RT.map(status, (long) res.statusCode(), body, res.body());
        } catch (IOException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw new ExceptionInfo("Flink request " + method + " " + u + " failed: " + e,
                    RT.map(id, RT.get(opts, id), requestMethod, method, url, u), e);
        }
    }
}
