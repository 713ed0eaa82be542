/*
 * Emits one metric row per table stat present in the data. Each row is named by the iglu.metric
 * var listed beside the stat and tagged with the table's taxon.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** metrics :iceberg/table: the table.* values of one table under its iglu.metric/table-taxon. */
public final class iceberg$fn__43461 extends AFunction {
    private static final Var tableTaxon = RT.var("iglu.metric", "table-taxon");
    /**
     * Pairs of an iglu.metric var name and a data key; the rows come out in the order of this
     * table.
     */
    private static final String[][] metrics = {
        {"table-file-count", "active-files"}, {"table-total-file-count", "total-files"},
        {"table-record-count", "active-records"}, {"table-total-record-count", "total-records"},
        {"table-size-bytes", "active-size-bytes"}, {"table-total-size-bytes", "total-size-bytes"},
        {"table-small-file-count", "active-small-files"}, {"table-snapshot-count", "snapshot-count"},
        {"table-manifest-count", "manifest-count"}, {"table-partition-count", "partition-count"},
        {"table-partition-skew", "partition-skew"}};

    public Object invoke(Object type, Object data) {
        // The taxon is built from :namespace and :name inside data, using the same dot join that
        // the tenant-taxon functions apply to the key.
        Object taxon = tableTaxon.invoke(String.join(".", (Iterable) RT.get(data, RT.keyword(null, "namespace"))),
            RT.get(data, RT.keyword(null, "name")));
        IPersistentVector rows = PersistentVector.EMPTY;
        for (String[] metric : metrics) {
            Object value = RT.get(data, RT.keyword(null, metric[1]));
            // Missing or nil stats are skipped rather than reported, so a table without partition
            // data yields fewer rows.
            if (value != null) {
                // Each metric var is looked up and dereferenced on every call, so its current
                // value names the row.
                rows = rows.cons(RT.mapUniqueKeys(RT.keyword(null, "name"), RT.var("iglu.metric", metric[0]).deref(),
                    RT.keyword(null, "value"), value, RT.keyword(null, "taxon"), taxon));
            }
        }
        return rows;
    }
}
