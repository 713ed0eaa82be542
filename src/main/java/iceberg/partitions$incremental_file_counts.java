/*
 * Brings a partition file-count map forward from prior-snap-id to the given snapshot instead of
 * rescanning the table. It walks every snapshot id between the two and builds that snapshot's
 * changes. Added data files go through a +1 reducer from apply-data-files and removed ones through
 * a -1 reducer. Non-positive entries are then dropped.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.*;

/**
 * prior-file-counts updated by the data files of every snapshot after prior-snap-id; a full scan on broken lineage
 * or empty prior counts (an unpartitioned table, whose files the full scan leaves out, or one partitioned since).
 */
public final class partitions$incremental_file_counts extends AFunction {
    private static final Var IS_ANCESTOR = RT.var("iceberg.snapshots", "is-ancestor?"), IDS_BETWEEN = RT.var("iceberg.snapshots", "ids-between"),
            CHANGES_BUILDER_FOR = RT.var("iceberg.snapshots", "changes-builder-for"),
            FIELD_POSITIONS = RT.var("iceberg.partitions", "partition-field-positions"),
            APPLY_DATA_FILES = RT.var("iceberg.partitions", "apply-data-files"), LIVE = RT.var("iceberg.partitions", "live-file-counts"),
            FILE_COUNTS = RT.var("iceberg.partitions", "file-counts");

    public Object invoke(Object table, Object snap, Object priorSnapId, Object priorFileCounts) {
        Table t = (Table) table;
        Object snapId = ((Snapshot) snap).snapshotId();
        // Three cases fall back to the full scan: a null prior id, empty prior counts, or a prior
        // snapshot that is neither snap nor one of its ancestors.
        if (priorSnapId == null || RT.seq(priorFileCounts) == null || !RT.booleanCast(((IFn) IS_ANCESTOR.getRawRoot()).invoke(t, snapId, priorSnapId)))
            return ((IFn) FILE_COUNTS.getRawRoot()).invoke(t);
        // The positions are computed once and shared by both reducers, since every file key uses
        // the same unified layout.
        Object positions = ((IFn) FIELD_POSITIONS.getRawRoot()).invoke(t);
        IFn added = (IFn) ((IFn) APPLY_DATA_FILES.getRawRoot()).invoke(t, positions, 1L);
        IFn removed = (IFn) ((IFn) APPLY_DATA_FILES.getRawRoot()).invoke(t, positions, -1L);
        Object counts = priorFileCounts;
        // ids-between lists newest first. The order does not matter, because the reducers only add
        // and a count may go negative mid-walk before the final filter. When snap is the prior
        // snapshot the walk is empty and only the filter runs.
        for (ISeq s = RT.seq(((IFn) IDS_BETWEEN.getRawRoot()).invoke(t, priorSnapId, snapId)); s != null; s = s.next()) {
            SnapshotChanges.Builder builder = (SnapshotChanges.Builder) ((IFn) CHANGES_BUILDER_FOR.getRawRoot()).invoke(t);
            SnapshotChanges changes = builder.snapshot(t.snapshot(RT.longCast(s.first()))).build();
            // For example, prior {[0 {"d" 1}] 3} and one snapshot that adds 1 file and removes 3
            // in that partition gives 3 + 1 - 3 = 1.
            for (DataFile f : changes.addedDataFiles()) counts = added.invoke(counts, f);
            for (DataFile f : changes.removedDataFiles()) counts = removed.invoke(counts, f);
        }
        return ((IFn) LIVE.getRawRoot()).invoke(counts);
    }
}
