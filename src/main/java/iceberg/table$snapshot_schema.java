/*
 * Resolves the schema for a read. With no snapshot id it is the table's current schema; otherwise
 * SnapshotUtil finds the schema for that snapshot, after the id is coerced to long.
 */
package iceberg;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.apache.iceberg.Table;
import org.apache.iceberg.util.SnapshotUtil;

/** The table's schema as of snapshot-id, or its current schema when snapshot-id is nil. */
public final class table$snapshot_schema extends AFunction {
    public Object invoke(Object table, Object snapshotId) {
        return snapshotId == null ? ((Table) table).schema() : SnapshotUtil.schemaFor((Table) table, RT.longCast(snapshotId));
    }
}
