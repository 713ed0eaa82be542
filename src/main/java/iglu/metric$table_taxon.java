/*
 * Builds the three-element vector key under which one table's data is filed, from its namespace id
 * and name.
 */
package iglu;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

/** The taxon a table's metrics and snapshots are filed under: [:iceberg/table namespace-id table-name]. */
public final class metric$table_taxon extends AFunction {
    private static final Keyword table = RT.keyword("iceberg", "table");

    public Object invoke(Object namespaceId, Object tableName) {
        // For example, ["db"] and "orders" give [:iceberg/table ["db"] "orders"].
        return Tuple.create(table, namespaceId, tableName);
    }
}
