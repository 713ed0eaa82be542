/*
 * Measures how uneven the partition file counts are compared with the average.
 */
package iceberg;

import clojure.lang.*;

/** The largest partition file count divided by avg; nil without partitions or a positive avg. */
public final class partitions$skew extends AFunction {
    public Object invoke(Object fileCounts, Object avg) {
        if (RT.seq(fileCounts) == null || avg == null || !Numbers.isPos(avg)) return null;
        double max = 0;
        // max starts at 0 and every count is compared as a double: counts {a 2, b 6} with avg 4
        // give 6 / 4 = 1.5.
        for (ISeq s = RT.seq(fileCounts); s != null; s = s.next()) max = Math.max(max, RT.doubleCast(((IMapEntry) s.first()).val()));
        return max / RT.doubleCast(avg);
    }
}
