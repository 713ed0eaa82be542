/*
 * Deletes the client's SQL session and then stops its executor, always in that order.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ExecutorService;
import org.slf4j.LoggerFactory;

/** Closes the client's SQL Gateway session, if any, and stops its executor. */
public final class client$shutdown extends AFunction {
    private static final Var deleteSqlSession = RT.var("flex.flink.admin.client", "delete-sql-session");

    @Override
    public Object invoke(Object client) {
        try {
            deleteSqlSession.invoke(client);
        } catch (Exception e) {
            // A failed delete is only logged at warn level, so the executor is still stopped.
            LoggerFactory.getLogger("flex.flink.admin.client").warn("Cannot close the SQL session: {}", e.getMessage());
        }
        ((ExecutorService) RT.get(client, RT.keyword(null, "executor"))).shutdownNow();
        return null;
    }
}
