/*
 * Checks a SQL Gateway session with a GET on its path; it returns true when the request returns
 * and false when it throws.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Whether the SQL Gateway still holds the session (GET /v1/sessions/:handle answers). */
public final class client$sql_session_exists_QMARK_ extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), sqlGatewayUrl = RT.keyword(null, "sql-gateway-url");

    @Override
    public Object invoke(Object opts, Object sessionId) {
        // A nil id counts as absent, and no request is sent.
        if (sessionId == null) {
            return false;
        }
        try {
            request.invoke(RT.map(requestMethod, get, url, RT.get(opts, sqlGatewayUrl) + "/v1/sessions/" + sessionId,
                    as, json), opts);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
