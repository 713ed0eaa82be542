/*
 * Converts a SortField to a map. Its transform, direction and null order become strings, while the
 * source column id stays a number; the column's name is added by the SortOrder conversion.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.SortField;

/** datafy of a SortField. */
public final class table$fn__43100 extends AFunction {
    private static final Keyword SOURCE_ID = RT.keyword(null, "source-id"), TRANSFORM = RT.keyword(null, "transform"),
            DIRECTION = RT.keyword(null, "direction"), NULL_ORDER = RT.keyword(null, "null-order");

    public Object invoke(Object field) {
        SortField s = (SortField) field;
        return RT.mapUniqueKeys(SOURCE_ID, s.sourceId(), TRANSFORM, s.transform().toString(),
                DIRECTION, s.direction().toString(), NULL_ORDER, s.nullOrder().toString());
    }
}
