/*
 * Tracks when each schema id was first seen, carrying the map forward through the prior capture's
 * :state.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * {schema-id millis} of when each schema was first seen: the prior capture's times, or without them
 * the earliest snapshot of each schema; a schema not yet seen is stamped with last-updated.
 */
public final class iceberg$schema_changed_times extends AFunction {
    private static final Var firstSnapshotMs = RT.var("iceberg.snapshots", "schema-first-snapshot-ms");

    public Object invoke(Object table, Object metadata, Object priorTable) {
        Object times = RT.get(RT.get(priorTable, RT.keyword(null, "state")), RT.keyword(null, "schema-changed-times"));
        // Without prior times, the map is rebuilt from the table's snapshots by
        // schema-first-snapshot-ms.
        Object t = times != null ? times : firstSnapshotMs.invoke(table);
        Object schemaId = RT.get(metadata, RT.keyword(null, "schema-id"));
        // Only an unseen current schema id is added, stamped with the metadata's :last-updated;
        // known ids keep their earlier time.
        return RT.booleanCast(RT.contains(t, schemaId)) ? t : RT.assoc(t, schemaId, RT.get(metadata, RT.keyword(null, "last-updated")));
    }
}
