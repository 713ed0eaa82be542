/*
 * Turns a request context into a loaded Iceberg table. The name is checked first, and the
 * namespace text or sequence becomes a catalog Namespace. The table is loaded next, and only then
 * is the snapshot chosen by as-of-snapshot-id, which needs that table.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;
import java.util.Collection;
import org.apache.iceberg.Table;
import org.apache.iceberg.catalog.Catalog;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;
import org.apache.iceberg.exceptions.NoSuchTableException;

/**
 * Loads the request's table (:namespace, a dotted string or a sequence of levels, and :table) from the
 * catalog and adds it as :table with the :snapshot-id to read.
 */
public final class plan$plan extends AFunction {
    private static final String NS = "iglu.iceberg.data.sampler.plan";
    private static final Var VALIDATE = RT.var(NS, "validate"), AS_OF = RT.var(NS, "as-of-snapshot-id");
    private static final Keyword REQUEST = RT.keyword(null, "request"), NAMESPACE = RT.keyword(null, "namespace"),
            TABLE = RT.keyword(null, "table"), SNAPSHOT_ID = RT.keyword(null, "snapshot-id");

    public Object invoke(Object catalog, Object ctx) {
        Object request = RT.get(ctx, REQUEST);
        // A missing table name throws here, before the catalog is contacted.
        String name = (String) VALIDATE.invoke(RT.get(request, TABLE), "A table name is required");
        Object namespace = RT.get(request, NAMESPACE);
        // nil gives the empty namespace and "a.b" gives the levels a and b. A sequence such as [a
        // 1] gives "a" and "1" through String.valueOf.
        String[] levels = namespace == null ? new String[0] : namespace instanceof String ? ((String) namespace).split("\\.")
                : ((Collection<?>) namespace).stream().map(String::valueOf).toArray(String[]::new);
        TableIdentifier id = TableIdentifier.of(Namespace.of(levels), name);
        Table table;
        try {
            table = ((Catalog) catalog).loadTable(id);
        } catch (NoSuchTableException e) {
            throw new ExceptionInfo("Table " + id + " not found", PersistentArrayMap.EMPTY);
        }
        // If as-of-snapshot-id throws, no context is returned, so a caller never sees :table
        // without :snapshot-id.
        return RT.assoc(RT.assoc(ctx, TABLE, table), SNAPSHOT_ID, AS_OF.invoke(table, request));
    }
}
