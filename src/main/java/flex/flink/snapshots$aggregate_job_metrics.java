/*
 * Sums the first four vertex-deltas counters over a job's vertices, both the raw :metrics value
 * and the :rates value, into one flat map.
 */
package flex.flink;

import clojure.lang.*;

/**
 * Job totals over its vertices: the sum of each record and byte counter and, where the vertices
 * carry :rates, of its rate per second (keys suffixed -rate).
 */
public final class snapshots$aggregate_job_metrics extends AFunction {
    private static final Keyword VERTICES = RT.keyword(null, "vertices"), METRICS = RT.keyword(null, "metrics"),
            RATES = RT.keyword(null, "rates");

    public Object invoke(Object job) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        // Only indexes 0 to 3 are summed, the record and byte counters; the accumulated times at 4
        // to 6 are handled by the activity aggregation.
        for (int i = 0; i < 4; i++) {
            // The raw total keeps the counter's key, while the rate total gets a derived key, e.g.
            // :read-bytes and :read-bytes-rate.
            Keyword counter = snapshots$vertex_deltas.COUNTERS[i],
                    rateKey = RT.keyword(null, counter.getName() + "-rate");
            for (ISeq s = RT.seq(RT.get(job, VERTICES)); s != null; s = s.next()) {
                out = add(out, counter, RT.get(RT.get(s.first(), METRICS), counter));
                out = add(out, rateKey, RT.get(RT.get(s.first(), RATES), counter));
            }
        }
        return out;
    }

    private static IPersistentMap add(IPersistentMap m, Keyword k, Object n) {
        // A key appears only once a numeric value is seen, starting from 0, e.g. vertices with 10
        // and 5 give 15; nil or non-numeric values leave the map unchanged.
        return n instanceof Number ? m.assoc(k, Numbers.add(n, RT.get(m, k, 0L))) : m;
    }
}
