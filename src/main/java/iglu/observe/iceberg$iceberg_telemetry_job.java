/*
 * Builds, for one catalog, a no-argument job that runs capture-telemetry once with the catalog id
 * and a state map whose :parallelism is filled in. That state is prepared once, when the job is
 * built, and every run of the job reuses it. Each run times the capture and logs either its
 * duration or its failure.
 */
package iglu.observe;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The :observation/iceberg job of one catalog: a fn of no arguments that runs one cycle
 * (capture-telemetry, parallelism defaulting to default-parallelism) and logs its time or failure.
 */
public final class iceberg$iceberg_telemetry_job extends AFunction {
    private static final Logger log = LoggerFactory.getLogger("iglu.observe.iceberg");
    private static final Var captureTelemetry = RT.var("iglu.observe.iceberg", "capture-telemetry");
    private static final Var defaultParallelism = RT.var("iglu.observe.iceberg", "default-parallelism");
    private static final Keyword parallelism = RT.keyword(null, "parallelism");

    public Object invoke(Object key, Object state) {
        Object catalogId = RT.get(state, RT.keyword(null, "catalog-id"));
        Object configured = RT.get(state, parallelism);
        // Any non-nil configured :parallelism wins. Only nil falls back to the root value of
        // default-parallelism, which is read when the job is built, not on each run.
        IPersistentMap jobState = ((IPersistentMap) state).assoc(parallelism,
            configured != null ? configured : defaultParallelism.getRawRoot());
        return new AFn() {
            public Object invoke() {
                long t0 = System.currentTimeMillis();
                try {
                    Object result = captureTelemetry.invoke(catalogId, jobState);
                    // The logged duration covers only the capture-telemetry call, in wall-clock
                    // milliseconds.
                    log.info("{} observed catalog {} in {} ms", key, catalogId, System.currentTimeMillis() - t0);
                    return result;
                } catch (Throwable e) {
                    log.error("{} observation of catalog {} failed", key, catalogId, e);
                    return null;
                }
            }
        };
    }
}
