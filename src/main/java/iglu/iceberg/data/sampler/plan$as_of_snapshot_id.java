/*
 * Picks the Iceberg snapshot a read should use. The :as-of mode, given as a keyword or a string,
 * decides which request fields are read, and every required field goes through the plan validate
 * var. The time-based modes go through SnapshotUtil to find the newest snapshot at or before a
 * moment.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;
import java.time.Duration;
import java.time.Instant;
import org.apache.iceberg.Snapshot;
import org.apache.iceberg.Table;
import org.apache.iceberg.util.SnapshotUtil;

/**
 * The id of the snapshot to read, by :as-of: "snapshot" (:snapshot-id), "timestamp" (:as-of-timestamp,
 * epoch ms), "duration" (:as-of-duration ago, ms or ISO-8601 such as "PT1H"), or absent: the current one.
 */
public final class plan$as_of_snapshot_id extends AFunction {
    private static final Var VALIDATE = RT.var("iglu.iceberg.data.sampler.plan", "validate");
    private static final Keyword AS_OF = RT.keyword(null, "as-of"), SNAPSHOT_ID = RT.keyword(null, "snapshot-id"),
            TIMESTAMP = RT.keyword(null, "as-of-timestamp"), DURATION = RT.keyword(null, "as-of-duration");

    public Object invoke(Object t, Object request) {
        Table table = (Table) t;
        Object asOf = RT.get(request, AS_OF);
        // The keyword :timestamp and the string "timestamp" give the same mode; any other type
        // fails the cast.
        String mode = asOf instanceof Named ? ((Named) asOf).getName() : (String) asOf;
        if (mode == null) {
            return ((Snapshot) VALIDATE.invoke(table.currentSnapshot(), "Table " + table.name() + " has no snapshot")).snapshotId();
        }
        switch (mode) {
            case "snapshot":
                long id = toLong(VALIDATE.invoke(RT.get(request, SNAPSHOT_ID), "A snapshot id is required"));
                // This only checks that the snapshot exists; the requested id itself is returned.
                VALIDATE.invoke(table.snapshot(id), "Snapshot " + id + " not found");
                return id;
            case "timestamp":
                return asOfTime(table, toLong(VALIDATE.invoke(RT.get(request, TIMESTAMP), "A timestamp is required")));
            case "duration":
                Object duration = VALIDATE.invoke(RT.get(request, DURATION), "A duration is required");
                // A string is read as ISO-8601 and a number as milliseconds, so "PT1H" and 3600000
                // both look back one hour from now.
                long ms = duration instanceof String ? Duration.parse((String) duration).toMillis() : toLong(duration);
                return asOfTime(table, System.currentTimeMillis() - ms);
            default:
                throw new ExceptionInfo("Unknown as-of: " + mode, PersistentArrayMap.EMPTY);
        }
    }

    private static long toLong(Object x) {
        // Numbers and digit strings with spaces around them are accepted, so " 42 " gives 42;
        // other text throws NumberFormatException.
        return x instanceof Number ? ((Number) x).longValue() : Long.parseLong(x.toString().trim());
    }

    private static long asOfTime(Table table, long ms) {
        try {
            return SnapshotUtil.snapshotIdAsOfTime(table, ms);
        } catch (IllegalArgumentException e) {
            throw new ExceptionInfo("No snapshot at or before " + Instant.ofEpochMilli(ms), PersistentArrayMap.EMPTY);
        }
    }
}
