/*
 * Counts the manifests listed by a snapshot's manifest list, read through the table's FileIO, and
 * returns the count as a Long; nil when there is no snapshot.
 */
package iglu.observe;

import clojure.lang.AFunction;
import org.apache.iceberg.Snapshot;
import org.apache.iceberg.Table;

/** Number of manifest files (data and delete) of the snapshot; reads only its manifest list. nil without one. */
public final class iceberg$table_manifest_count extends AFunction {
    public Object invoke(Object table, Object snap) {
        return snap == null ? null : (long) ((Snapshot) snap).allManifests(((Table) table).io()).size();
    }
}
