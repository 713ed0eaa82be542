/*
 * Loads one table by its namespace levels and name, wrapping the catalog call in
 * iceberg.timing/timed under :iceberg/load-table.
 */
package iglu.observe;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.iceberg.catalog.Catalog;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;

/** Loads the table name of namespace (a vector of levels) from the catalog, timed. */
public final class iceberg$load_table extends AFunction {
    private static final Var timed = RT.var("iceberg.timing", "timed");

    public Object invoke(Object catalog, Object namespace, Object name) {
        TableIdentifier id = TableIdentifier.of(
            Namespace.of((String[]) RT.seqToTypedArray(String.class, RT.seq(namespace))), (String) name);
        // The thunk defers loadTable so that timed is the one to invoke it; the map passed
        // alongside carries the identifier's string form under :table.
        return timed.invoke(RT.keyword("iceberg", "load-table"), RT.mapUniqueKeys(RT.keyword(null, "table"), id.toString()),
            new AFn() {
                public Object invoke() {
                    return ((Catalog) catalog).loadTable(id);
                }
            });
    }
}
