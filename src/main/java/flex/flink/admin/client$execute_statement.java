/*
 * Runs one SQL statement through the SQL Gateway. The two-argument form gets a session id from
 * session-handler and delegates to the three-argument form. That form posts the statement and adds
 * the session id to the answer, so the caller knows which session the operation belongs to.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * POST /v1/sessions/:handle/statements on the SQL Gateway, in the given session or the client's
 * own; returns {:operationHandle ..} with the :sessionHandle it ran in.
 */
public final class client$execute_statement extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Var sessionHandler = RT.var("flex.flink.admin.client", "session-handler");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            post = RT.keyword(null, "post"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), body = RT.keyword(null, "body"),
            sqlGatewayUrl = RT.keyword(null, "sql-gateway-url"), sessionHandle = RT.keyword(null, "sessionHandle");

    @Override
    public Object invoke(Object opts, Object statement) {
        // session-handler receives the whole opts and returns the session id used in the path.
        return invoke(opts, statement, sessionHandler.invoke(opts));
    }

    @Override
    public Object invoke(Object opts, Object statement, Object sessionId) {
        String path = "/v1/sessions/" + sessionId + "/statements";
        Object answer = request.invoke(RT.map(requestMethod, post, url, RT.get(opts, sqlGatewayUrl) + path, as, json,
                body, RT.map("statement", statement)), opts);
        // The answer must be a persistent map, because the session id is added with assoc under
        // :sessionHandle.
        return ((IPersistentMap) answer).assoc(sessionHandle, sessionId);
    }
}
