/*
 * Converts TableMetadata into a map with several parts. These are its identity (format version,
 * uuid, location, current metadata file), last-updated time, last sequence number and last column
 * id, and the ids of the current schema, default spec and default sort order. It also holds the
 * current snapshot id, the properties, and every ref datafied by name.
 */
package iceberg;

import clojure.lang.*;
import java.util.Map;
import org.apache.iceberg.SnapshotRef;
import org.apache.iceberg.TableMetadata;

/** datafy of a TableMetadata: identity, current ids, properties and {ref-name datafied-ref}. */
public final class table$fn__43102 extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy");
    private static final Keyword FORMAT_VERSION = RT.keyword(null, "format-version"), UUID = RT.keyword(null, "uuid"),
            LOCATION = RT.keyword(null, "location"), METADATA_LOCATION = RT.keyword(null, "metadata-location"),
            LAST_UPDATED = RT.keyword(null, "last-updated"), LAST_SEQUENCE_NUMBER = RT.keyword(null, "last-sequence-number"),
            LAST_COLUMN_ID = RT.keyword(null, "last-column-id"), SCHEMA_ID = RT.keyword(null, "schema-id"),
            SPEC_ID = RT.keyword(null, "spec-id"), SORT_ORDER_ID = RT.keyword(null, "sort-order-id"),
            SNAPSHOT_ID = RT.keyword(null, "snapshot-id"), PROPERTIES = RT.keyword(null, "properties"), REFS = RT.keyword(null, "refs");

    public Object invoke(Object metadata) {
        TableMetadata m = (TableMetadata) metadata;
        // Each SnapshotRef is datafied separately through clojure.datafy. The result is a map from
        // ref name to that ref's data.
        IPersistentMap refs = PersistentArrayMap.EMPTY;
        for (Map.Entry<String, SnapshotRef> e : m.refs().entrySet())
            refs = refs.assoc(e.getKey(), ((IFn) DATAFY.getRawRoot()).invoke(e.getValue()));
        // currentSnapshot is checked for null, so a table with no snapshot yields a nil
        // snapshot-id instead of a NullPointerException. The properties are rebuilt as a
        // persistent hash map.
        return RT.mapUniqueKeys(FORMAT_VERSION, m.formatVersion(), UUID, m.uuid(), LOCATION, m.location(),
                METADATA_LOCATION, m.metadataFileLocation(), LAST_UPDATED, m.lastUpdatedMillis(),
                LAST_SEQUENCE_NUMBER, m.lastSequenceNumber(), LAST_COLUMN_ID, m.lastColumnId(), SCHEMA_ID, m.currentSchemaId(),
                SPEC_ID, m.defaultSpecId(), SORT_ORDER_ID, m.defaultSortOrderId(),
                SNAPSHOT_ID, m.currentSnapshot() == null ? null : m.currentSnapshot().snapshotId(),
                PROPERTIES, PersistentHashMap.create(m.properties()), REFS, refs);
    }
}
