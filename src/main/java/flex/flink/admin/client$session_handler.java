/*
 * Returns the session id held in the :sql-session reference of opts if the gateway still knows it;
 * otherwise returns the result of create-sql-session.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

/** The client's live SQL Gateway session handle, opening a new session when there is none. */
public final class client$session_handler extends AFunction {
    private static final Var exists = RT.var("flex.flink.admin.client", "sql-session-exists?");
    private static final Var create = RT.var("flex.flink.admin.client", "create-sql-session");

    @Override
    public Object invoke(Object opts) {
        Object id = ((IDeref) RT.get(opts, RT.keyword(null, "sql-session"))).deref();
        // Only Boolean.TRUE keeps the old id; any other answer leads to a new session.
        return Boolean.TRUE.equals(exists.invoke(opts, id)) ? id : create.invoke(opts);
    }
}
