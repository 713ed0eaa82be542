/*
 * Lists the snapshot ids from one snapshot up to another through SnapshotUtil.snapshotIdsBetween,
 * with both ids coerced to longs.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Table;
import org.apache.iceberg.util.SnapshotUtil;

/** The snapshot ids after from-snap-id up to to-snap-id, newest first; [] when both are equal. */
public final class snapshots$ids_between extends AFunction {
    public Object invoke(Object table, Object fromSnapId, Object toSnapId) {
        // Util.equiv compares numerically, so an Integer and a Long holding the same id still take
        // the empty shortcut.
        if (Util.equiv(fromSnapId, toSnapId)) return PersistentVector.EMPTY;
        return LazilyPersistentVector.create(SnapshotUtil.snapshotIdsBetween((Table) table, RT.longCast(fromSnapId), RT.longCast(toSnapId)));
    }
}
