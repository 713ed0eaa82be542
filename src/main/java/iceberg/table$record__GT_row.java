/*
 * Converts a top-level table record to a row map by treating the schema as a struct type and
 * handing off to record->map.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Schema;

/** A table record as a row map {:column value}. */
public final class table$record__GT_row extends AFunction {
    private static final Var RECORD_TO_MAP = RT.var("iceberg.table", "record->map");

    public Object invoke(Object record, Object schema) {
        return ((IFn) RECORD_TO_MAP.getRawRoot()).invoke(record, ((Schema) schema).asStruct());
    }
}
