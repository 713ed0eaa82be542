package flex.flink;

import clojure.lang.*;

/** The job's busiest vertex: the highest busy, idle and backpressured ms per second of its vertices' :rates. */
public final class snapshots$aggregate_job_activity_metrics extends AFunction {
    private static final Keyword VERTICES = RT.keyword(null, "vertices"), RATES = RT.keyword(null, "rates");

    public Object invoke(Object job) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (int i = 4; i < 7; i++) {
            Keyword k = snapshots$vertex_deltas.COUNTERS[i];
            for (ISeq s = RT.seq(RT.get(job, VERTICES)); s != null; s = s.next()) {
                Object v = RT.get(RT.get(s.first(), RATES), k), max = RT.get(out, k);
                if (v instanceof Number && (max == null || Numbers.gt(v, max))) out = out.assoc(k, v);
            }
        }
        return out;
    }
}
