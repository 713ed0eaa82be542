/*
 * Converts a NestedField to a map: its id, its name, its type rendered as a string, whether it is
 * required, and its doc, which is nil when the field has none.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.types.Types;

/** datafy of a NestedField. */
public final class table$fn__43119 extends AFunction {
    private static final Keyword ID = RT.keyword(null, "id"), NAME = RT.keyword(null, "name"), TYPE = RT.keyword(null, "type"),
            REQUIRED = RT.keyword(null, "required?"), DOC = RT.keyword(null, "doc");

    public Object invoke(Object field) {
        Types.NestedField f = (Types.NestedField) field;
        return RT.mapUniqueKeys(ID, f.fieldId(), NAME, f.name(), TYPE, f.type().toString(), REQUIRED, f.isRequired(), DOC, f.doc());
    }
}
