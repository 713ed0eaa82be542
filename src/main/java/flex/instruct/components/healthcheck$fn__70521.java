/*
 * Captures the :clusters map once at init and returns a function. Each call of that function
 * probes every cluster afresh through overview.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

/**
 * init of :flex/healthcheck: a function of no arguments that asks each Flink cluster for its
 * overview and returns {:status :up|:down :clusters {id :up|:down}}, :up when all are.
 */
public final class healthcheck$fn__70521 extends AFunction {
    private static final Var overviewVar = RT.var("flex.flink.admin.client", "overview");
    private static final Keyword up = RT.keyword(null, "up");
    private static final Keyword down = RT.keyword(null, "down");

    @Override
    public Object invoke(Object phase, Object key, Object instruction) {
        // Without :clusters the map is empty, and the probe then reports {:status :up :clusters
        // {}}.
        Object clusters = RT.get(instruction, RT.keyword(null, "clusters"), RT.map());
        return new AFunction() {
            @Override
            public Object invoke() {
                Object status = up;
                Object checks = RT.map();
                // Every cluster is probed even after one fails, so the result covers all of them.
                for (Map.Entry<?, ?> cluster : ((Map<?, ?>) clusters).entrySet()) {
                    Object clusterStatus = up;
                    // Only whether overview throws matters; its return value is discarded.
                    try {
                        ((IFn) overviewVar.getRawRoot()).invoke(cluster.getValue());
                    } catch (Exception e) {
                        // One failure marks both this cluster and the whole result down. With a
                        // succeeding and b throwing, the result is {:status :down :clusters {a :up
                        // b :down}}. An Error is not an Exception and escapes instead.
                        status = clusterStatus = down;
                    }
                    checks = RT.assoc(checks, cluster.getKey(), clusterStatus);
                }
                return RT.map(RT.keyword(null, "status"), status, RT.keyword(null, "clusters"), checks);
            }
        };
    }
}
