/*
 * Prefixes each key of the snapshot's :metrics map and emits rows with a nil taxon.
 */
package flex.flink;

import clojure.lang.*;
import java.util.LinkedHashMap;
import java.util.Map;

/** metrics :flink/jobmanager: every numeric job manager metric, named flink.jobmanager.<metric id>. */
public final class snapshots$fn__61745 extends AFunction {
    private static final Keyword METRICS = RT.keyword(null, "metrics");

    public Object invoke(Object type, Object jobmanager) {
        Map<String, Object> m = new LinkedHashMap<>();
        // These values come from the job manager snapshot, where numeric strings were parsed to
        // Double, so they pass the Number check in rows.
        snapshots$fn__61735.putAll(m, "flink.jobmanager.", RT.get(jobmanager, METRICS));
        return snapshots$fn__61735.rows(m, null);
    }
}
