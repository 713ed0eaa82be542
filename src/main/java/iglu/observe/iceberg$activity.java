/*
 * Adds activity fields to a table observation. The last write is the newest snapshot time, else
 * first-observed. Inactivity is measured from that time to captured, and last-observed depends on
 * whether this load failed.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Numbers;
import clojure.lang.RT;

/**
 * data with :last-write-ms (the latest snapshot commit, else first-observed), :inactive-ms since it,
 * and :last-observed: captured, or after a failed load the last successful observation of prev-data.
 */
public final class iceberg$activity extends AFunction {
    public Object invoke(Object data, Object prevData, Object captured) {
        Object latest = RT.get(data, RT.keyword(null, "latest-snapshot-ms"));
        Object lastWrite = latest != null ? latest : RT.get(data, RT.keyword(null, "first-observed"));
        // After a failed load the previous :last-observed is carried forward, so it keeps marking
        // the last successful capture.
        Object observed = RT.get(data, RT.keyword(null, "load-error")) == null ? captured
            : RT.get(prevData, RT.keyword(null, "last-observed"));
        // For example, captured 10000 with :latest-snapshot-ms 4000 gives :inactive-ms 6000. With
        // neither time present, both :last-write-ms and :inactive-ms are nil.
        return ((IPersistentMap) data).assoc(RT.keyword(null, "last-write-ms"), lastWrite)
            .assoc(RT.keyword(null, "inactive-ms"), lastWrite == null ? null : Numbers.minus(captured, lastWrite))
            .assoc(RT.keyword(null, "last-observed"), observed);
    }
}
