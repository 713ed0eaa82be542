/*
 * Projects a schema onto the named columns using Schema.select.
 */
package iceberg;

import clojure.lang.*;
import java.util.Collection;
import org.apache.iceberg.Schema;

/** The schema narrowed to columns, or the schema when columns is empty. */
public final class table$columns_schema extends AFunction {
    private static final Var VEC = RT.var("clojure.core", "vec");

    @SuppressWarnings("unchecked")
    public Object invoke(Object schema, Object columns) {
        // A nil or empty columns seq returns the schema itself. Otherwise columns is made a
        // vector, because select takes a Java Collection of names.
        return RT.seq(columns) == null ? schema : ((Schema) schema).select((Collection<String>) ((IFn) VEC.getRawRoot()).invoke(columns));
    }
}
