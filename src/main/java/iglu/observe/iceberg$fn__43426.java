/*
 * Builds the catalog summary view in one pass over the cycle's snapshots. Namespace snapshots are
 * counted. Table snapshots are counted, and their active records, bytes and files are summed.
 * Snapshots of any other type are ignored.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

/** materialize :iceberg/catalog-summary: namespace and table counts, and records, bytes and files over the tables. */
public final class iceberg$fn__43426 extends AFunction {
    private static final Keyword type = RT.keyword(null, "type");
    private static final Keyword data = RT.keyword(null, "data");

    public Object invoke(Object viewKey, Object domainId, Object snapshots, Object priorView) {
        long namespaces = 0, tables = 0;
        // The sums start as Long zero and grow through Numbers.add, which follows Clojure numeric
        // promotion; a table lacking a stat adds the 0 default.
        Object records = 0L, bytes = 0L, files = 0L;
        for (ISeq s = RT.seq(snapshots); s != null; s = s.next()) {
            Object snapshotType = RT.get(s.first(), type), snapshotData = RT.get(s.first(), data);
            // Identity comparison works because keywords are interned, so the same qualified name
            // always yields the same instance.
            if (snapshotType == RT.keyword("iceberg", "namespace")) {
                namespaces++;
            } else if (snapshotType == RT.keyword("iceberg", "table")) {
                tables++;
                records = Numbers.add(records, RT.get(snapshotData, RT.keyword(null, "active-records"), 0L));
                bytes = Numbers.add(bytes, RT.get(snapshotData, RT.keyword(null, "active-size-bytes"), 0L));
                files = Numbers.add(files, RT.get(snapshotData, RT.keyword(null, "active-files"), 0L));
            }
        }
        // The domain id is stored as :catalog-id; with no snapshots, every count and total is 0.
        return RT.mapUniqueKeys(RT.keyword(null, "catalog-id"), domainId, RT.keyword(null, "namespace-count"), namespaces,
            RT.keyword(null, "table-count"), tables, RT.keyword(null, "records-total"), records,
            RT.keyword(null, "size-bytes-total"), bytes, RT.keyword(null, "files-total"), files);
    }
}
