/*
 * Converts a SnapshotRef to a map: the snapshot it points to, whether it is a branch or a tag, and
 * its retention limits.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.SnapshotRef;

/** datafy of a SnapshotRef: its snapshot, :branch or :tag, and its retention settings. */
public final class table$fn__43115 extends AFunction {
    private static final Keyword SNAPSHOT_ID = RT.keyword(null, "snapshot-id"), TYPE = RT.keyword(null, "type"),
            BRANCH = RT.keyword(null, "branch"), TAG = RT.keyword(null, "tag"),
            MIN_SNAPSHOTS_TO_KEEP = RT.keyword(null, "min-snapshots-to-keep"),
            MAX_SNAPSHOT_AGE_MS = RT.keyword(null, "max-snapshot-age-ms"), MAX_REF_AGE_MS = RT.keyword(null, "max-ref-age-ms");

    public Object invoke(Object ref) {
        SnapshotRef r = (SnapshotRef) ref;
        // :type is the keyword :branch or :tag, and table summary counts refs by exactly these
        // values. Retention settings not set on the ref come through as nil.
        return RT.mapUniqueKeys(SNAPSHOT_ID, r.snapshotId(), TYPE, r.isBranch() ? BRANCH : TAG,
                MIN_SNAPSHOTS_TO_KEEP, r.minSnapshotsToKeep(), MAX_SNAPSHOT_AGE_MS, r.maxSnapshotAgeMs(),
                MAX_REF_AGE_MS, r.maxRefAgeMs());
    }
}
