/*
 * Turns a request map into a java.net.http request, sends it synchronously on the supplied
 * HttpClient and returns the status and body as a map, which decode_body then checks and decodes.
 * The request must carry :timeout as a Duration and :http-client as an HttpClient, as both are
 * cast without checks.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;

/**
 * Sends a body-less request (:request-method :url, with the :http-client :timeout :headers of
 * http-opts) and returns {:status :body}; transport failures become ex-info with the platform's
 * :id and :namespace, the method and the URL.
 */
public final class client$make_request extends AFunction {
    private static final Keyword requestMethod = RT.keyword(null, "request-method");
    private static final Keyword urlKey = RT.keyword(null, "url");
    private static final Keyword idKey = RT.keyword(null, "id");
    private static final Keyword namespaceKey = RT.keyword(null, "namespace");

    @Override
    public Object invoke(Object request, Object opts) {
        Keyword method = (Keyword) RT.get(request, requestMethod);
        Object url = RT.get(request, urlKey);
        // The method keyword's name is uppercased, e.g. :get becomes GET, and every request goes
        // out without a body; headers default to an empty map, and each name and value is
        // stringified.
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url.toString()))
                .timeout((Duration) RT.get(request, RT.keyword(null, "timeout")))
                .method(method.getName().toUpperCase(), HttpRequest.BodyPublishers.noBody());
        ((Map<?, ?>) RT.get(request, RT.keyword(null, "headers"), RT.map()))
                .forEach((k, v) -> builder.header(k.toString(), v.toString()));
        try {
            HttpResponse<String> response = ((HttpClient) RT.get(request, RT.keyword(null, "http-client")))
                    .send(builder.build(), HttpResponse.BodyHandlers.ofString());
            // The status is widened to long to match the Number read in decode_body; statuses
            // outside 2xx are returned here, not thrown.
            return RT.map(RT.keyword(null, "status"), (long) response.statusCode(), RT.keyword(null, "body"),
                    response.body());
        } catch (IOException | InterruptedException e) {
            // Only IOException and InterruptedException are wrapped, each kept as the cause of the
            // ex-info.
            throw new ExceptionInfo("Ververica Platform request " + method + " " + url + " failed: " + e,
                    RT.map(idKey, RT.get(opts, idKey), namespaceKey, RT.get(opts, namespaceKey),
                            urlKey, url, requestMethod, method), e);
        }
    }
}
