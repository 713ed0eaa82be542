/*
 * Lists a schema's top-level columns in schema order, each as a map of name, type string and
 * required flag. details, fetch-rows and scan-rows all take their column lists from here.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Schema;
import org.apache.iceberg.types.Types;

/** The top-level columns of a schema as [{:name :type-label :required?} ...]. */
public final class table$get_columns extends AFunction {
    private static final Keyword NAME = RT.keyword(null, "name"), TYPE_LABEL = RT.keyword(null, "type-label"),
            REQUIRED = RT.keyword(null, "required?");

    public Object invoke(Object schema) {
        ITransientCollection cols = PersistentVector.EMPTY.asTransient();
        for (Types.NestedField f : ((Schema) schema).columns())
            cols = cols.conj(RT.mapUniqueKeys(NAME, f.name(), TYPE_LABEL, f.type().toString(), REQUIRED, f.isRequired()));
        return cols.persistent();
    }
}
