/*
 * Turns a stats map into the string-valued total-data-files, total-records and total-files-size
 * summary entries.
 */
package iceberg;

import clojure.lang.*;

/** Total stats as the total-* entries of a snapshot summary. */
public final class snapshots$total_stats__GT_summary extends AFunction {
    private static final Var STR = RT.var("clojure.core", "str");
    private static final Keyword COUNT = RT.keyword(null, "count"), RECORDS = RT.keyword(null, "records"), SIZE_BYTES = RT.keyword(null, "size-bytes");

    public Object invoke(Object stats) {
        IFn str = (IFn) STR.getRawRoot();
        // Each value goes through clojure.core/str, so a stats map missing a key yields an empty
        // string for that entry rather than nil.
        return RT.mapUniqueKeys("total-data-files", str.invoke(RT.get(stats, COUNT)),
                "total-records", str.invoke(RT.get(stats, RECORDS)), "total-files-size", str.invoke(RT.get(stats, SIZE_BYTES)));
    }
}
