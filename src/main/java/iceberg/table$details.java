/*
 * Assembles a detailed view of a table. It holds the current columns via get-columns, the datafied
 * partition spec and sort order, the properties, and the JSON of every schema the table holds,
 * keyed by schema id.
 */
package iceberg;

import clojure.lang.*;
import java.util.Map;
import org.apache.iceberg.Schema;
import org.apache.iceberg.Table;

/** Table view details: columns, partition spec, sort order, sorted properties and {schema-id schema-json}. */
public final class table$details extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy"), GET_COLUMNS = RT.var("iceberg.table", "get-columns"),
            SCHEMA_JSON = RT.var("iceberg.table", "schema-json");
    private static final Keyword COLUMNS = RT.keyword(null, "columns"), SPEC = RT.keyword(null, "spec"),
            SORT_ORDER = RT.keyword(null, "sort-order"), PROPERTIES = RT.keyword(null, "properties"), SCHEMAS = RT.keyword(null, "schemas");

    public Object invoke(Object table) {
        Table t = (Table) table;
        IFn datafy = (IFn) DATAFY.getRawRoot();
        // Schemas go into an array map keyed by their integer id, with the JSON produced by
        // schema-json.
        IPersistentMap schemas = PersistentArrayMap.EMPTY;
        for (Schema s : t.schemas().values()) schemas = schemas.assoc(s.schemaId(), ((IFn) SCHEMA_JSON.getRawRoot()).invoke(s));
        // A tree map keeps the properties ordered by key, so they always iterate in the same
        // order.
        IPersistentMap props = PersistentTreeMap.EMPTY;
        for (Map.Entry<String, String> e : t.properties().entrySet()) props = props.assoc(e.getKey(), e.getValue());
        return RT.mapUniqueKeys(COLUMNS, ((IFn) GET_COLUMNS.getRawRoot()).invoke(t.schema()), SPEC, datafy.invoke(t.spec()),
                SORT_ORDER, datafy.invoke(t.sortOrder()), PROPERTIES, props, SCHEMAS, schemas);
    }
}
