/*
 * Indexes the $partitions table's columns by delegating to data-files-column-index. That works for
 * any metadata table, since it only walks the schema's top-level columns in order.
 */
package iceberg;

import clojure.lang.*;

/** {column-name index} of the $partitions metadata table, as iceberg.snapshots/data-files-column-index builds it. */
public final class partitions$partitions_column_index extends AFunction {
    private static final Var COLUMN_INDEX = RT.var("iceberg.snapshots", "data-files-column-index");

    public Object invoke(Object partitionsTable) {
        return ((IFn) COLUMN_INDEX.getRawRoot()).invoke(partitionsTable);
    }
}
