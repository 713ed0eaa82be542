/*
 * Scans every vertex of a job once per activity counter and keeps, for each counter, the largest
 * numeric rate found, giving a map with up to three entries.
 */
package flex.flink;

import clojure.lang.*;

/** The job's busiest vertex: the highest busy, idle and backpressured ms per second of its vertices' :rates. */
public final class snapshots$aggregate_job_activity_metrics extends AFunction {
    private static final Keyword VERTICES = RT.keyword(null, "vertices"), RATES = RT.keyword(null, "rates");
    private static final Keyword[] NAMES = {RT.keyword(null, "max-busy-ms-per-s"), RT.keyword(null, "max-idle-ms-per-s"),
            RT.keyword(null, "max-backpressured-ms-per-s")};

    public Object invoke(Object job) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (int i = 0; i < NAMES.length; i++)
            for (ISeq s = RT.seq(RT.get(job, VERTICES)); s != null; s = s.next()) {
                // NAMES[i] pairs with COUNTERS[i + 4], the three accumulated-time counters of
                // vertex-deltas, so reordering either array mismatches the names.
                Object rate = RT.get(RT.get(s.first(), RATES), snapshots$vertex_deltas.COUNTERS[i + 4]),
                        max = RT.get(out, NAMES[i]);
                // Missing or non-numeric rates are skipped, so a job without :rates yields an
                // empty map, not zeros.
                if (rate instanceof Number && (max == null || Numbers.gt(rate, max))) out = out.assoc(NAMES[i], rate);
            }
        return out;
    }
}
