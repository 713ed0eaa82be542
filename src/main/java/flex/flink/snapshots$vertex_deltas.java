/*
 * Finds the matching vertex of the previous capture by :id, derives the interval in milliseconds,
 * and divides each counter's growth by it, scaled to per second. COUNTERS is shared: the job
 * totals read indexes 0 to 3 and the activity maximum reads 4 to 6.
 */
package flex.flink;

import clojure.lang.*;

/**
 * Adds :rates to a vertex of the job captured: per counter of its metrics, the increase since the
 * same vertex in the previous capture per second (ms per second for the accumulated times). The
 * interval is the jobs' :now difference, else delta-ms; no rates without a previous vertex or a
 * positive interval, none for a counter that went back.
 */
public final class snapshots$vertex_deltas extends AFunction {
    private static final Keyword ID = RT.keyword(null, "id"), METRICS = RT.keyword(null, "metrics"),
            VERTICES = RT.keyword(null, "vertices"), NOW = RT.keyword(null, "now"), RATES = RT.keyword(null, "rates");
    static final Keyword[] COUNTERS = {RT.keyword(null, "read-records"), RT.keyword(null, "write-records"),
            RT.keyword(null, "read-bytes"), RT.keyword(null, "write-bytes"), RT.keyword(null, "accumulated-busy-time"),
            RT.keyword(null, "accumulated-idle-time"), RT.keyword(null, "accumulated-backpressured-time")};

    public Object invoke(Object captured, Object previous, Object deltaMs, Object vertex) {
        Object id = RT.get(vertex, ID), prev = null;
        // A linear search that stops at the first vertex with an equal id; without a match prev
        // stays null.
        for (ISeq s = RT.seq(RT.get(previous, VERTICES)); s != null && prev == null; s = s.next())
            if (Util.equiv(id, RT.get(s.first(), ID))) prev = s.first();
        Object now = RT.get(captured, NOW), before = RT.get(previous, NOW);
        // The :now values of the two captures take precedence; deltaMs is used only when either is
        // missing, and 0 results when neither is available.
        double intervalMs = now instanceof Number && before instanceof Number ? num(now) - num(before)
                : deltaMs instanceof Number ? num(deltaMs) : 0;
        // Returning early leaves no :rates key at all, whereas a single counter that went back is
        // just left out of :rates.
        if (prev == null || intervalMs <= 0) return vertex;
        Object metrics = RT.get(vertex, METRICS), prevMetrics = RT.get(prev, METRICS);
        IPersistentMap rates = PersistentArrayMap.EMPTY;
        for (Keyword k : COUNTERS) {
            Object count = RT.get(metrics, k), prevCount = RT.get(prevMetrics, k);
            // Example: 1500 records now and 500 before over 2000 ms give (1500 - 500) * 1000 /
            // 2000 = 500 per second; accumulated times in ms yield ms per second the same way.
            if (count instanceof Number && prevCount instanceof Number && num(count) >= num(prevCount))
                rates = rates.assoc(k, (num(count) - num(prevCount)) * 1000 / intervalMs);
        }
        return RT.assoc(vertex, RATES, rates);
    }

    private static double num(Object n) {
        return ((Number) n).doubleValue();
    }
}
