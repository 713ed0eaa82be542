/*
 * Handles each [ns-vec name] of a table command. It loads the table and compares its metadata's
 * last-updated time against the prior observation from table-states. It then either reuses that
 * prior observation or captures the table again through capture-table-info with datafied metadata.
 * Prior states are fetched once per command from the materializer, and the output keeps the
 * command's table order.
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
import org.apache.iceberg.HasTableOperations;
import org.apache.iceberg.Table;
import org.apache.iceberg.TableMetadata;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * observe :iceberg/table: one observation per table of the command. An unchanged table reuses last
 * cycle's capture (unless its partition capture failed); a table that fails to load keeps its prior
 * capture with :load-error, so one bad table never fails the cycle.
 */
public final class iceberg$fn__43357 extends AFunction {
    private static final Logger log = LoggerFactory.getLogger("iglu.observe.iceberg");
    private static final Var merge = RT.var("clojure.core", "merge");
    private static final Var datafy = RT.var("clojure.datafy", "datafy");
    private static final Var tableStates = RT.var("iglu.observe.iceberg", "table-states");
    private static final Var loadTable = RT.var("iglu.observe.iceberg", "load-table");
    private static final Var unchanged = RT.var("iglu.observe.iceberg", "table-unchanged?");
    private static final Var partitionFailed = RT.var("iglu.observe.iceberg", "partition-capture-failed?");
    private static final Var captureTableInfo = RT.var("iglu.observe.iceberg", "capture-table-info");
    private static final Keyword loadError = RT.keyword(null, "load-error");

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        Object catalog = RT.get(state, RT.keyword(null, "catalog"));
        // States are looked up by the same [ns-vec name] pair that the command carries.
        Object states = tableStates.invoke(RT.get(state, RT.keyword(null, "materializer")),
            RT.get(state, RT.keyword(null, "catalog-id")));
        IPersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(command, RT.keyword(null, "tables"))); s != null; s = s.next()) {
            Object ns = RT.nth(s.first(), 0), name = RT.nth(s.first(), 1);
            Object identity = RT.mapUniqueKeys(RT.keyword(null, "namespace"), ns, RT.keyword(null, "name"), name);
            Object prior = RT.get(states, s.first());
            try {
                Table table = (Table) loadTable.invoke(catalog, ns, name);
                // current() gives the metadata of the table just loaded. A table without
                // HasTableOperations fails the cast, and that is handled below like any load
                // failure.
                TableMetadata tableMetadata = ((HasTableOperations) table).operations().current();
                // The prior observation is reused only when the table is unchanged and its
                // partition capture did not fail, so a failed partition capture is retried next
                // cycle even without new commits.
                if (RT.booleanCast(unchanged.invoke(prior, tableMetadata.lastUpdatedMillis()))
                    && !RT.booleanCast(partitionFailed.invoke(prior))) {
                    // Removes any :load-error left by an earlier failed cycle, since the table has
                    // now loaded.
                    out = out.cons(((IPersistentMap) prior).without(loadError));
                } else {
                    // :last-updated and :schema-id are added to the datafied metadata;
                    // capture-table-info reads :last-updated from it.
                    Object metadata = ((IPersistentMap) datafy.invoke(tableMetadata))
                        .assoc(RT.keyword(null, "last-updated"), tableMetadata.lastUpdatedMillis())
                        .assoc(RT.keyword(null, "schema-id"), tableMetadata.currentSchemaId());
                    out = out.cons(captureTableInfo.invoke(identity, table, metadata, prior));
                }
            } catch (Exception e) {
                // The exception is passed as the last argument, so the logger records its stack
                // trace.
                log.warn("Iceberg table {} {} not captured", ns, name, e);
                // Merging identity over prior keeps the fields of the last successful capture.
                // With no prior observation the entry is just identity plus :load-error.
                out = out.cons(((IPersistentMap) merge.invoke(prior, identity)).assoc(loadError, e.toString()));
            }
        }
        // The output has exactly one entry per table of the command, whether it was reused,
        // captured or failed.
        return out;
    }
}
