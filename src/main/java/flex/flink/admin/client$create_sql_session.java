/*
 * Opens a SQL Gateway session and records its handle in the client's :sql-session atom, where
 * delete_sql_session later finds it. Any handle already there is overwritten.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** POST /v1/sessions on the SQL Gateway; keeps the new session handle in the client and returns it. */
public final class client$create_sql_session extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            post = RT.keyword(null, "post"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), body = RT.keyword(null, "body"),
            sqlGatewayUrl = RT.keyword(null, "sql-gateway-url"), sqlSession = RT.keyword(null, "sql-session"),
            sessionHandle = RT.keyword(null, "sessionHandle");

    @Override
    public Object invoke(Object opts) {
        Object answer = request.invoke(RT.map(requestMethod, post, url, RT.get(opts, sqlGatewayUrl) + "/v1/sessions",
                as, json, body, RT.map()), opts);
        // Atom.reset returns the new value, so the handle is both stored and returned. An answer
        // without :sessionHandle stores and returns nil. The atom changes only after request
        // returns, so a request that throws leaves the previous handle in place.
        return ((Atom) RT.get(opts, sqlSession)).reset(RT.get(answer, sessionHandle));
    }
}
