/*
 * Counts the map entries with a positive value and returns a long; entries at zero or below are
 * skipped, so {a 2, b 0} gives 1.
 */
package iceberg;

import clojure.lang.*;

/** The number of partitions with at least one live data file. */
public final class partitions$partition_count extends AFunction {
    public Object invoke(Object fileCounts) {
        long n = 0;
        for (ISeq s = RT.seq(fileCounts); s != null; s = s.next()) if (Numbers.isPos(((IMapEntry) s.first()).val())) n++;
        return n;
    }
}
