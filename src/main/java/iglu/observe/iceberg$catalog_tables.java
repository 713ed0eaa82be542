/*
 * Lists each namespace's tables from the live catalog. Each raw name list goes through
 * iceberg-table-names together with the tables the materializer already knows for this catalog id.
 * The results are keyed by the namespace vector exactly as given.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import org.apache.iceberg.catalog.Catalog;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;

/** {ns-vec [table-name ...]}: the Iceberg tables of each namespace. */
public final class iceberg$catalog_tables extends AFunction {
    private static final Var knownTables = RT.var("iglu.observe.iceberg", "known-iceberg-tables");
    private static final Var tableNames = RT.var("iglu.observe.iceberg", "iceberg-table-names");
    private static final Keyword catalogKey = RT.keyword(null, "catalog");

    public Object invoke(Object namespaces, Object state) {
        Catalog catalog = (Catalog) RT.get(state, catalogKey);
        // The known tables are looked up once per call and shared across all namespaces.
        Object known = knownTables.invoke(RT.get(state, RT.keyword(null, "materializer")),
            RT.get(state, RT.keyword(null, "catalog-id")));
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(namespaces); s != null; s = s.next()) {
            // Each level of the namespace vector must be a String. For example, ["db" "sales"]
            // becomes the two-level namespace db.sales.
            Namespace ns = Namespace.of((String[]) RT.seqToTypedArray(String.class, RT.seq(s.first())));
            List<String> names = new ArrayList<>();
            for (TableIdentifier id : catalog.listTables(ns)) {
                names.add(id.name());
            }
            // Keys are the namespace vectors unchanged, so they match the :namespaces of the
            // catalog observation that the namespace snapshots are built from.
            out = out.assoc(s.first(), tableNames.invoke(catalog, s.first(), PersistentVector.create(names), known));
        }
        // An empty namespace list gives an empty map.
        return out;
    }
}
