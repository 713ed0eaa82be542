/*
 * Reads the summary built by the jobs snapshot function and emits its total plus one row per
 * state, all with a nil taxon.
 */
package flex.flink;

import clojure.lang.*;
import java.util.LinkedHashMap;
import java.util.Map;

/** metrics :flink/jobs-summary: flink.jobs.total and the count of jobs per state (flink.jobs.running ...). */
public final class snapshots$fn__61755 extends AFunction {
    private static final Keyword TOTAL = RT.keyword(null, "total"), STATES = RT.keyword(null, "states");

    public Object invoke(Object type, Object summary) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flink.jobs.total", RT.get(summary, TOTAL));
        for (ISeq s = RT.seq(RT.get(summary, STATES)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            // The state key is stringified and lowercased, so RUNNING gives flink.jobs.running; a
            // keyword key would keep its leading colon.
            m.put("flink.jobs." + String.valueOf(e.getKey()).toLowerCase(), e.getValue());
        }
        return snapshots$fn__61735.rows(m, null);
    }
}
