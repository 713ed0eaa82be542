/*
 * Converts a PartitionField to a plain map: its name, its own field id, the id of the source
 * column it derives from, and its transform rendered as a string.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.PartitionField;

/** datafy of a PartitionField. */
public final class table$fn__43098 extends AFunction {
    private static final Keyword NAME = RT.keyword(null, "name"), FIELD_ID = RT.keyword(null, "field-id"),
            SOURCE_ID = RT.keyword(null, "source-id"), TRANSFORM = RT.keyword(null, "transform");

    public Object invoke(Object field) {
        PartitionField p = (PartitionField) field;
        return RT.mapUniqueKeys(NAME, p.name(), FIELD_ID, p.fieldId(), SOURCE_ID, p.sourceId(), TRANSFORM, p.transform().toString());
    }
}
