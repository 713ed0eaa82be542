/*
 * Reads only the current snapshot. A table with no current snapshot, or a summary that is null,
 * gives false rather than throwing.
 */
package iceberg;

import clojure.lang.AFunction;
import org.apache.iceberg.Snapshot;
import org.apache.iceberg.SnapshotSummary;
import org.apache.iceberg.Table;

/** Whether the current snapshot's summary carries total-data-files. */
public final class snapshots$has_summary_stats_QMARK_ extends AFunction {
    public Object invoke(Object table) {
        Snapshot s = ((Table) table).currentSnapshot();
        return s != null && s.summary() != null && s.summary().containsKey(SnapshotSummary.TOTAL_DATA_FILES_PROP);
    }
}
