/*
 * Captures the catalog-level context of one cycle. It asks ixveza.observation for the
 * :iceberg/catalog commands and observes each one. Each observation becomes snapshots tagged with
 * the domain id and job id. Each observation is also written back into the context's :fetch, so
 * later commands see earlier results. The resulting :tables is what table planning works from.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Runs the :iceberg/catalog commands in order, each observation merged into :fetch for the next, and
 * returns {:ctx {:fetch <merged-fetch> :tables <tables-data>} :snapshots <catalog and namespace snapshots>}.
 */
public final class iceberg$capture_context extends AFunction {
    private static final Var commands = RT.var("ixveza.observation", "commands");
    private static final Var observe = RT.var("ixveza.observation", "observe");
    private static final Var snapshots = RT.var("ixveza.snapshot", "snapshots");
    private static final Keyword fetchKey = RT.keyword(null, "fetch");
    private static final Keyword captured = RT.keyword(null, "captured");

    public Object invoke(Object id, Object jobId, Object state) {
        // Starts from the state's previous :fetch, so entries that no command replaces this cycle
        // carry over unchanged.
        Object fetch = RT.get(state, fetchKey);
        IPersistentMap ctx = RT.mapUniqueKeys(fetchKey, fetch);
        IPersistentVector out = PersistentVector.EMPTY;
        // Command order matters: the :iceberg/namespaces observation reads the :iceberg/catalog
        // observation from ctx's :fetch, so the catalog command must run first.
        for (ISeq s = RT.seq(commands.invoke(RT.keyword("iceberg", "catalog"), ctx)); s != null; s = s.next()) {
            Object type = RT.get(s.first(), RT.keyword(null, "type"));
            Object observation = observe.invoke(type, state, ctx, s.first());
            for (ISeq n = RT.seq(snapshots.invoke(type, ctx, s.first(), observation)); n != null; n = n.next()) {
                IPersistentMap snap = ((IPersistentMap) n.first()).assoc(RT.keyword(null, "domain-id"), id)
                    .assoc(RT.keyword(null, "job-id"), jobId);
                // A snapshot that already has :captured keeps it. The others get the wall-clock
                // time of their own call, so snapshots of one command can differ by a few
                // milliseconds.
                out = out.cons(snap.containsKey(captured) ? snap : snap.assoc(captured, System.currentTimeMillis()));
            }
            fetch = RT.assoc(fetch, type, observation);
            // ctx is updated only after the snapshots are built, so a command's snapshots see the
            // context as it was before its own observation.
            ctx = ctx.assoc(fetchKey, fetch);
        }
        // :tables is the :iceberg/namespaces observation, the map from namespace vector to table
        // names that the table commands are batched from.
        return RT.mapUniqueKeys(RT.keyword(null, "ctx"), ctx.assoc(RT.keyword(null, "tables"),
            RT.get(fetch, RT.keyword("iceberg", "namespaces"))), RT.keyword(null, "snapshots"), out);
    }
}
