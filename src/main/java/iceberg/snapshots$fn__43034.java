/*
 * Builds a plain keyword map from a Snapshot's accessors. The map always has all eight keys, and
 * the parent id and schema id are nil for a snapshot that has none.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Snapshot;

/** datafy of a Snapshot: ids, sequence number, time, operation, summary, schema and manifest list. */
public final class snapshots$fn__43034 extends AFunction {
    private static final Keyword SNAPSHOT_ID = RT.keyword(null, "snapshot-id"), PARENT_ID = RT.keyword(null, "parent-id"),
            SEQUENCE_NUMBER = RT.keyword(null, "sequence-number"), TIMESTAMP_MS = RT.keyword(null, "timestamp-ms"),
            OPERATION = RT.keyword(null, "operation"), SUMMARY = RT.keyword(null, "summary"),
            SCHEMA_ID = RT.keyword(null, "schema-id"), MANIFEST_LIST = RT.keyword(null, "manifest-list");

    public Object invoke(Object snapshot) {
        Snapshot s = (Snapshot) snapshot;
        return RT.mapUniqueKeys(SNAPSHOT_ID, s.snapshotId(), PARENT_ID, s.parentId(), SEQUENCE_NUMBER, s.sequenceNumber(),
                TIMESTAMP_MS, s.timestampMillis(), OPERATION, s.operation(),
                SUMMARY, s.summary() == null ? null : PersistentHashMap.create(s.summary()),
                SCHEMA_ID, s.schemaId(), MANIFEST_LIST, s.manifestListLocation());
    }
}
