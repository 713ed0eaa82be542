/*
 * Recomputes a snapshot summary from a SnapshotChanges. Each added or removed data file and delete
 * file goes to a SnapshotSummary builder together with its own spec, looked up by the file's spec
 * id, so files written under older specs are attributed to those specs. The built string map is
 * returned as a persistent hash map.
 */
package iceberg;

import clojure.lang.*;
import java.util.Map;
import org.apache.iceberg.*;

/** A snapshot summary map built from the files that one snapshot added and removed. */
public final class snapshots$snap_changes__GT_summary extends AFunction {
    public Object invoke(Object table, Object changes) {
        Map<Integer, PartitionSpec> specs = ((Table) table).specs();
        SnapshotChanges c = (SnapshotChanges) changes;
        SnapshotSummary.Builder builder = SnapshotSummary.builder();
        for (DataFile f : c.addedDataFiles()) builder.addedFile(specs.get(f.specId()), f);
        for (DataFile f : c.removedDataFiles()) builder.deletedFile(specs.get(f.specId()), f);
        for (DeleteFile f : c.addedDeleteFiles()) builder.addedFile(specs.get(f.specId()), f);
        for (DeleteFile f : c.removedDeleteFiles()) builder.deletedFile(specs.get(f.specId()), f);
        return PersistentHashMap.create(builder.build());
    }
}
