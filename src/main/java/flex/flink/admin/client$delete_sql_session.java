/*
 * Ends the client's SQL Gateway session using the handle kept in the :sql-session atom, and clears
 * the atom.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Closes the client's SQL Gateway session, if any (DELETE /v1/sessions/:handle), and forgets it. */
public final class client$delete_sql_session extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            delete = RT.keyword(null, "delete"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), sqlGatewayUrl = RT.keyword(null, "sql-gateway-url"),
            sqlSession = RT.keyword(null, "sql-session");

    @Override
    public Object invoke(Object opts) {
        Atom session = (Atom) RT.get(opts, sqlSession);
        Object id = session.deref();
        // With no open session nothing is sent and nil is returned, so a second call in a row
        // sends no request.
        if (id == null) {
            return null;
        }
        // The handle is cleared before the DELETE, so the client forgets the session even when the
        // request throws.
        session.reset(null);
        return request.invoke(RT.map(requestMethod, delete, url, RT.get(opts, sqlGatewayUrl) + "/v1/sessions/" + id,
                as, json), opts);
    }
}
