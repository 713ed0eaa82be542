/*
 * Delegates to SnapshotUtil.isAncestorOf after casting both ids to long. The current snapshot
 * comes first and the candidate ancestor second, the order in which incremental-file-counts passes
 * them.
 */
package iceberg;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.apache.iceberg.Table;
import org.apache.iceberg.util.SnapshotUtil;

/** Whether snapshot previous-snap-id is current-snap-id or one of its ancestors. */
public final class snapshots$is_ancestor_QMARK_ extends AFunction {
    public Object invoke(Object table, Object currentSnapId, Object previousSnapId) {
        return SnapshotUtil.isAncestorOf((Table) table, RT.longCast(currentSnapId), RT.longCast(previousSnapId));
    }
}
