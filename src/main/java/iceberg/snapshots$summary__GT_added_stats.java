/*
 * Builds a {:count :records :size-bytes} map from a snapshot summary by passing each of three
 * added-* keys to parse-summary-long.
 */
package iceberg;

import clojure.lang.*;

/** {:count :records :size-bytes} of the files a snapshot summary says were added. */
public final class snapshots$summary__GT_added_stats extends AFunction {
    private static final Var PARSE = RT.var("iceberg.snapshots", "parse-summary-long");
    private static final Keyword COUNT = RT.keyword(null, "count"), RECORDS = RT.keyword(null, "records"), SIZE_BYTES = RT.keyword(null, "size-bytes");

    public Object invoke(Object summary) {
        // The var root is read on every call, so a redefinition of parse-summary-long takes effect
        // here at once.
        IFn parse = (IFn) PARSE.getRawRoot();
        return RT.mapUniqueKeys(COUNT, parse.invoke(summary, "added-data-files"), RECORDS, parse.invoke(summary, "added-records"),
                SIZE_BYTES, parse.invoke(summary, "added-files-size"));
    }
}
