/*
 * Turns each top-level overview entry into a flink.cluster.<key> row with a nil taxon; non-numeric
 * entries produce no row.
 */
package flex.flink;

import clojure.lang.*;
import java.util.LinkedHashMap;
import java.util.Map;

/** metrics :flink/cluster: the overview's counts (task managers, slots, jobs by state) as flink.cluster.*. */
public final class snapshots$fn__61751 extends AFunction {
    public Object invoke(Object type, Object overview) {
        Map<String, Object> m = new LinkedHashMap<>();
        snapshots$fn__61735.putAll(m, "flink.cluster.", overview);
        return snapshots$fn__61735.rows(m, null);
    }
}
