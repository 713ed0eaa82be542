/*
 * Turns the rows of a full partitions scan into a map from a [spec-id partition] tuple to the
 * row's :file-count, then keeps only the positive counts. For an unpartitioned table, stats yields
 * no rows, so the result is empty.
 */
package iceberg;

import clojure.lang.*;

/** {[spec-id partition] data-file-count} of the live partitions, from a full $partitions scan. */
public final class partitions$file_counts extends AFunction {
    private static final Var STATS = RT.var("iceberg.partitions", "stats"), LIVE = RT.var("iceberg.partitions", "live-file-counts");
    private static final Keyword SPEC_ID = RT.keyword(null, "spec-id"), PARTITION = RT.keyword(null, "partition"),
            FILE_COUNT = RT.keyword(null, "file-count");

    public Object invoke(Object table) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(((IFn) STATS.getRawRoot()).invoke(table)); s != null; s = s.next())
            m = m.assoc(Tuple.create(RT.get(s.first(), SPEC_ID), RT.get(s.first(), PARTITION)), RT.get(s.first(), FILE_COUNT));
        return ((IFn) LIVE.getRawRoot()).invoke(m);
    }
}
