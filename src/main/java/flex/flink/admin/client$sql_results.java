/*
 * Fetches one page of a SQL Gateway operation's results, addressed by session, operation handle
 * and page token. It goes to :sql-gateway-url instead of the REST :url and returns the decoded
 * body.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * GET /v1/sessions/:session/operations/:handle/result/:token?rowFormat=JSON (token 0 first):
 * {:resultType "NOT_READY"|"PAYLOAD"|"EOS" :results {:columns :data} :nextResultUri ..}.
 */
public final class client$sql_results extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), sqlGatewayUrl = RT.keyword(null, "sql-gateway-url");

    @Override
    public Object invoke(Object opts, Object sessionId, Object handleId) {
        // Without a token the first page, 0, is read; a caller passes another token to read a
        // later page.
        return invoke(opts, sessionId, handleId, 0L);
    }

    @Override
    public Object invoke(Object opts, Object sessionId, Object handleId, Object token) {
        // The token is appended in its string form, so 0L gives /result/0, and rowFormat=JSON is
        // always added to the query.
        String path = "/v1/sessions/" + sessionId + "/operations/" + handleId + "/result/" + token + "?rowFormat=JSON";
        return request.invoke(RT.map(requestMethod, get, url, RT.get(opts, sqlGatewayUrl) + path, as, json), opts);
    }
}
