/*
 * Returns a Boolean; stats uses it to skip the $partitions scan for tables that were never
 * partitioned.
 */
package iceberg;

import clojure.lang.AFunction;
import org.apache.iceberg.Partitioning;
import org.apache.iceberg.Table;

/** Whether any current or past partition spec of the table has fields. */
public final class partitions$partitioned_QMARK_ extends AFunction {
    public Object invoke(Object table) {
        return Partitioning.isPartitioned((Table) table);
    }
}
