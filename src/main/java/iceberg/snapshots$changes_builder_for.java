/*
 * Returns a fresh SnapshotChanges builder for the table. incremental-file-counts calls it once per
 * snapshot it walks and sets the snapshot before building.
 */
package iceberg;

import clojure.lang.AFunction;
import org.apache.iceberg.SnapshotChanges;
import org.apache.iceberg.Table;

/** A SnapshotChanges builder for the table. */
public final class snapshots$changes_builder_for extends AFunction {
    public Object invoke(Object table) {
        return SnapshotChanges.builderFor((Table) table);
    }
}
