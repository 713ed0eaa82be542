/*
 * Converts a Schema to its id, a vector of its top-level fields datafied one by one, and its
 * identifier field ids.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Schema;

/** datafy of a Schema: its id, datafied top-level fields and identifier field ids. */
public final class table$fn__43117 extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy"), MAPV = RT.var("clojure.core", "mapv");
    private static final Keyword SCHEMA_ID = RT.keyword(null, "schema-id"), FIELDS = RT.keyword(null, "fields"),
            IDENTIFIER_FIELD_IDS = RT.keyword(null, "identifier-field-ids");

    public Object invoke(Object schema) {
        Schema s = (Schema) schema;
        // mapv walks only columns(), so nested fields show up only inside each field's type
        // string. The identifier id set becomes a vector in the set's iteration order.
        return RT.mapUniqueKeys(SCHEMA_ID, s.schemaId(), FIELDS, ((IFn) MAPV.getRawRoot()).invoke(DATAFY.getRawRoot(), s.columns()),
                IDENTIFIER_FIELD_IDS, LazilyPersistentVector.create(s.identifierFieldIds()));
    }
}
