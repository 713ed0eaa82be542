/*
 * Reshapes a prior observation map into the form capture-total reads. The snapshot id comes from
 * the nested :state, and the flat :total-files, :total-records and :total-size-bytes become
 * :count, :records and :size-bytes under :totals. The keywords are package-visible so
 * capture-total reads the result with these same instances.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * {:snapshot-id :totals {:count :records :size-bytes} :small-files} of a prior observation, or nil
 * when it has no observed snapshot or no totals.
 */
public final class snapshots$prior_total_stats extends AFunction {
    static final Keyword snapshotId = RT.keyword(null, "snapshot-id");
    static final Keyword totals = RT.keyword(null, "totals");
    static final Keyword smallFiles = RT.keyword(null, "small-files");
    static final Keyword count = RT.keyword(null, "count");
    static final Keyword records = RT.keyword(null, "records");
    static final Keyword sizeBytes = RT.keyword(null, "size-bytes");
    private static final Keyword state = RT.keyword(null, "state");

    public Object invoke(Object prior) {
        Object id = RT.get(RT.get(prior, state), snapshotId);
        Object files = RT.get(prior, RT.keyword(null, "total-files"));
        // Only the id and :total-files are required, and the test is against null. Example:
        // {:state {:snapshot-id 7} :total-files 3} gives {:snapshot-id 7 :small-files nil :totals
        // {:count 3 :records nil :size-bytes nil}}.
        if (id == null || files == null) {
            return null;
        }
        return RT.mapUniqueKeys(snapshotId, id, smallFiles, RT.get(prior, RT.keyword(null, "active-small-files")),
            totals, RT.mapUniqueKeys(count, files, records, RT.get(prior, RT.keyword(null, "total-records")),
                sizeBytes, RT.get(prior, RT.keyword(null, "total-size-bytes"))));
    }
}
