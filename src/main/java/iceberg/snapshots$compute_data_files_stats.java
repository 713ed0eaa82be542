/*
 * Sums record counts and byte sizes over a seq of file maps and counts the files that small-file?
 * reports as small. The file count is advanced in the loop's step clause.
 */
package iceberg;

import clojure.lang.*;

/** {:count :records :size-bytes :small-files-count} over files, a seq of {:records :size-bytes}. */
public final class snapshots$compute_data_files_stats extends AFunction {
    private static final Var SMALL_FILE = RT.var("iceberg.health.thresholds", "small-file?");
    private static final Keyword COUNT = RT.keyword(null, "count"), RECORDS = RT.keyword(null, "records"),
            SIZE_BYTES = RT.keyword(null, "size-bytes"), SMALL_FILES_COUNT = RT.keyword(null, "small-files-count");

    public Object invoke(Object files) {
        // An empty or nil seq yields 0 for all four totals. For example, [{:records 10 :size-bytes
        // 500} {:records 5 :size-bytes 2000}] with a 1000-byte threshold gives count 2, records
        // 15, size-bytes 2500 and small-files-count 1.
        long count = 0, records = 0, size = 0, small = 0;
        for (ISeq s = RT.seq(files); s != null; s = s.next(), count++) {
            Object fileSize = RT.get(s.first(), SIZE_BYTES);
            records += RT.longCast(RT.get(s.first(), RECORDS));
            size += RT.longCast(fileSize);
            if (RT.booleanCast(((IFn) SMALL_FILE.getRawRoot()).invoke(fileSize))) small++;
        }
        return RT.mapUniqueKeys(COUNT, count, RECORDS, records, SIZE_BYTES, size, SMALL_FILES_COUNT, small);
    }
}
