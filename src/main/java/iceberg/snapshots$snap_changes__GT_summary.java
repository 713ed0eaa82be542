package iceberg;

import clojure.lang.*;
import java.util.Map;
import org.apache.iceberg.*;

/** A snapshot summary map built from the files that one snapshot added and removed. */
public final class snapshots$snap_changes__GT_summary extends AFunction {
    public Object invoke(Object table, Object changes) {
        Map<Integer, PartitionSpec> specs = ((Table) table).specs();
        SnapshotChanges c = (SnapshotChanges) changes;
        SnapshotSummary.Builder b = SnapshotSummary.builder();
        for (DataFile f : c.addedDataFiles()) b.addedFile(specs.get(f.specId()), f);
        for (DataFile f : c.removedDataFiles()) b.deletedFile(specs.get(f.specId()), f);
        for (DeleteFile f : c.addedDeleteFiles()) b.addedFile(specs.get(f.specId()), f);
        for (DeleteFile f : c.removedDeleteFiles()) b.deletedFile(specs.get(f.specId()), f);
        return PersistentHashMap.create(b.build());
    }
}
