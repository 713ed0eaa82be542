/*
 * Builds the transport settings used by the client map: one HTTP/1.1 java.net.http client whose
 * connect timeout equals the given timeout, default headers, and the timeout itself as a Duration
 * under :timeout. When the flag is set, the client's TLS context uses TrustAll as its only trust
 * manager.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import java.net.Socket;
import java.net.http.HttpClient;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.Duration;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Transport options: {:http-client :timeout :headers} from a timeout in ms (default 10000), a flag
 * to trust every certificate and host name, and an API token sent as a bearer token.
 */
public final class client$http_opts extends AFunction {
    private static final Keyword httpClient = RT.keyword(null, "http-client");
    private static final Keyword timeoutKey = RT.keyword(null, "timeout");
    private static final Keyword headers = RT.keyword(null, "headers");

    private static final class TrustAll extends X509ExtendedTrustManager {
        public void checkClientTrusted(X509Certificate[] c, String a) {}
        public void checkServerTrusted(X509Certificate[] c, String a) {}
        public void checkClientTrusted(X509Certificate[] c, String a, Socket s) {}
        public void checkServerTrusted(X509Certificate[] c, String a, Socket s) {}
        public void checkClientTrusted(X509Certificate[] c, String a, SSLEngine e) {}
        public void checkServerTrusted(X509Certificate[] c, String a, SSLEngine e) {}
        public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    }

    @Override
    public Object invoke(Object timeout, Object permissiveSsl, Object apiToken) {
        // The timeout may be a number or a numeric string and is trimmed first, so " 5000 " gives
        // 5 s and nil gives 10 s. An unparsable value such as "abc" or 2.5 throws
        // NumberFormatException.
        Duration duration = Duration.ofMillis(timeout == null ? 10000 : Long.parseLong(timeout.toString().trim()));
        HttpClient.Builder builder = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
                .connectTimeout(duration);
        // Only Boolean true, or a string equal to "true" ignoring case, enables this branch; nil,
        // "yes" or 1 do not.
        if (Boolean.parseBoolean(String.valueOf(permissiveSsl))) {
            try {
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[] {new TrustAll()}, new SecureRandom());
                builder.sslContext(ssl);
            } catch (Exception e) {
                // sneakyThrow rethrows the checked exception from getInstance or init unwrapped,
                // without a throws clause.
                throw Util.sneakyThrow(e);
            }
        }
        // A blank token such as "  " counts as absent, so no Authorization header is sent.
        String token = apiToken == null ? "" : apiToken.toString().trim();
        return RT.map(httpClient, builder.build(), timeoutKey, duration,
                headers, token.isEmpty() ? PersistentArrayMap.EMPTY : RT.map("Authorization", "Bearer " + token));
    }
}
