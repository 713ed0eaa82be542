/*
 * Maps each schema id to the earliest timestamp among the retained snapshots that use it. When a
 * snapshot later in iteration order is older, its smaller timestamp replaces the stored one.
 * Snapshots without a schema id are skipped; schema 1 seen at 500 and then at 300 gives {1 300}.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Snapshot;
import org.apache.iceberg.Table;

/** {schema-id earliest timestamp-ms} over the retained snapshots that name a schema. */
public final class snapshots$schema_first_snapshot_ms extends AFunction {
    public Object invoke(Object table) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (Snapshot s : ((Table) table).snapshots()) {
            Object prior = m.valAt(s.schemaId());
            if (s.schemaId() != null && (prior == null || s.timestampMillis() < (Long) prior)) m = m.assoc(s.schemaId(), s.timestampMillis());
        }
        return m;
    }
}
