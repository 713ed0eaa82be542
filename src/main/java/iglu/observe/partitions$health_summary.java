/*
 * Summarizes partition health from the per-partition file counts: how many partitions there are
 * and how uneven they are.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** {:partition-count :partition-skew}; skew = largest partition / (active-files / partitions), nil without partitions. */
public final class partitions$health_summary extends AFunction {
    private static final Var partitionCount = RT.var("iceberg.partitions", "partition-count");
    private static final Var skew = RT.var("iceberg.partitions", "skew");
    private static final Keyword countKey = RT.keyword(null, "partition-count");
    private static final Keyword skewKey = RT.keyword(null, "partition-skew");

    public Object invoke(Object fileCounts, Object activeFiles) {
        Object count = partitionCount.invoke(fileCounts);
        Object partitionSkew = null;
        // Skew needs a known active-file count and a positive partition count; otherwise
        // :partition-skew is nil while :partition-count is still reported.
        if (activeFiles != null && Numbers.isPos(count)) {
            // The mean number of files per partition is passed to skew: 100 active files over 4
            // partitions gives a mean of 25.0.
            partitionSkew = skew.invoke(fileCounts, ((Number) activeFiles).doubleValue() / ((Number) count).doubleValue());
        }
        return RT.mapUniqueKeys(countKey, count, skewKey, partitionSkew);
    }
}
