/*
 * Flattens ctx's :tables map, namespace vector to table names, into [ns-vec name] pairs. The pairs
 * are grouped into batches of the size batch-cardinality gives for :iceberg/table, and each batch
 * becomes one command.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** commands :iceberg/table: {:type :iceberg/table :tables [[ns-vec name] ...]} per batch of the ctx's :tables. */
public final class iceberg$fn__43289 extends AFunction {
    private static final Var batches = RT.var("iglu.observe.iceberg", "batches");
    private static final Var batchCardinality = RT.var("iglu.observe.iceberg", "batch-cardinality");
    private static final Keyword table = RT.keyword("iceberg", "table");
    private static final Keyword tables = RT.keyword(null, "tables");
    private static final Keyword type = RT.keyword(null, "type");

    public Object invoke(Object kind, Object ctx) {
        IPersistentVector ids = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(ctx, tables)); s != null; s = s.next()) {
            MapEntry entry = (MapEntry) s.first();
            for (ISeq n = RT.seq(entry.val()); n != null; n = n.next()) {
                // Pairs follow the map's iteration order, then name order; for example, {["db"]
                // ["a" "b"]} gives [["db" "a"] ["db" "b"]].
                ids = ids.cons(Tuple.create(entry.key(), n.first()));
            }
        }
        IPersistentVector commands = PersistentVector.EMPTY;
        // With a size of 2 and three pairs, two commands result, the second holding one table.
        Object size = RT.get(batchCardinality.getRawRoot(), table);
        for (ISeq s = RT.seq(batches.invoke(size, ids)); s != null; s = s.next()) {
            commands = commands.cons(RT.mapUniqueKeys(type, table, tables, s.first()));
        }
        // With no tables the vector is empty, so no table work happens this cycle.
        return commands;
    }
}
