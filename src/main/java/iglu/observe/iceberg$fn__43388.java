/*
 * Turns each observation into two snapshots that share one key and one capture time. The first is
 * an :iceberg/table snapshot whose data lacks :state; the second is an :iceberg/table-state
 * snapshot that holds the full map. Each observation first passes through activity with the
 * cycle's clock, and health then adds a :health map of threshold statuses computed from that
 * result. The output vector lists each observation's pair in input order, the table snapshot
 * before the table-state one.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * snapshots :iceberg/table: per observation an :iceberg/table snapshot (without :state, for the
 * browser) and an :iceberg/table-state snapshot (the whole capture), both with activity and :health,
 * the status of each table signal against iceberg.health.thresholds.
 */
public final class iceberg$fn__43388 extends AFunction {
    private static final Var activity = RT.var("iglu.observe.iceberg", "activity");
    private static final Var healthStatus = RT.var("iceberg.health.thresholds", "health-status");
    private static final Keyword state = RT.keyword(null, "state");

    private static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    private static Object health(Object data, long now) {
        Object files = RT.get(data, k("active-files")), small = RT.get(data, k("active-small-files"));
        Object latest = RT.get(data, k("latest-snapshot-ms"));
        // Small-file ratio as a percentage: 30 small files of 200 active files gives 15.0. It is
        // nil when either count is missing or there are no active files, which also avoids
        // dividing by zero.
        Object ratio = files instanceof Number fileCount && fileCount.longValue() > 0 && small instanceof Number smallCount
            ? 100.0 * smallCount.doubleValue() / fileCount.doubleValue() : null;
        // Days since the latest snapshot, at 86400000 ms per day, so a snapshot 43200000 ms old
        // gives 0.5; nil when no snapshot time is recorded.
        Object age = latest == null ? null : (now - ((Number) latest).longValue()) / 86400000.0;
        // The small-files status is looked up under the :small-file-count threshold but is given
        // the percentage, and snapshot-age is given a value in days.
        return RT.mapUniqueKeys(
            k("partition-count"), healthStatus.invoke(k("partition-count"), RT.get(data, k("partition-count"))),
            k("partition-skew"), healthStatus.invoke(k("partition-skew"), RT.get(data, k("partition-skew"))),
            k("manifest-count"), healthStatus.invoke(k("manifest-count"), RT.get(data, k("manifest-count"))),
            k("snapshot-count"), healthStatus.invoke(k("snapshot-count"), RT.get(data, k("snapshot-count"))),
            k("file-count"), healthStatus.invoke(k("file-count"), files),
            k("small-files"), healthStatus.invoke(k("small-file-count"), ratio),
            k("snapshot-age"), healthStatus.invoke(k("snapshot-age"), age));
    }

    public Object invoke(Object type, Object ctx, Object command, Object observations) {
        // The clock is read once per call, so activity, snapshot age and every :captured stamp
        // agree.
        long now = System.currentTimeMillis();
        IPersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(observations); s != null; s = s.next()) {
            IPersistentMap data = (IPersistentMap) activity.invoke(s.first(), s.first(), now);
            data = data.assoc(k("health"), health(data, now));
            // The [namespace name] tuple is the key that the tenant-taxon functions and the
            // table-state view read back.
            Object key = Tuple.create(RT.get(data, k("namespace")), RT.get(data, k("name")));
            // data.without(state) keeps the capture's :state out of the browser-facing snapshot,
            // while the table-state snapshot below keeps it.
            out = out.cons(RT.mapUniqueKeys(k("type"), RT.keyword("iceberg", "table"), k("key"), key,
                k("data"), data.without(state), k("captured"), now));
            out = out.cons(RT.mapUniqueKeys(k("type"), RT.keyword("iceberg", "table-state"), k("key"), key,
                k("data"), data, k("captured"), now));
        }
        return out;
    }
}
