/*
 * Serializes a schema to JSON through Iceberg's SchemaParser. details calls this for every schema
 * the table holds.
 */
package iceberg;

import clojure.lang.AFunction;
import org.apache.iceberg.Schema;
import org.apache.iceberg.SchemaParser;

/** The schema as canonical Iceberg JSON. */
public final class table$schema_json extends AFunction {
    public Object invoke(Object schema) {
        return SchemaParser.toJson((Schema) schema);
    }
}
