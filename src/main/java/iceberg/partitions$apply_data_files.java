/*
 * Builds, for one table and one sign, a reducing function over a counts map keyed by each file's
 * partition key.
 */
package iceberg;

import clojure.lang.*;

/** A reducing fn adding sign to the count of each data file's partition key. */
public final class partitions$apply_data_files extends AFunction {
    private static final Var FILE_PARTITION_KEY = RT.var("iceberg.partitions", "file-partition-key");

    public Object invoke(Object table, Object fieldPositions, Object sign) {
        return new AFunction() {
            public Object invoke(Object counts, Object file) {
                Object key = ((IFn) FILE_PARTITION_KEY.getRawRoot()).invoke(table, fieldPositions, file);
                Object n = RT.get(counts, key);
                // An absent key starts at 0, so a sign of -1 on a new partition leaves -1 there.
                // live-file-counts later drops such entries.
                return RT.assoc(counts, key, Numbers.add(n == null ? 0L : n, sign));
            }
        };
    }
}
