/*
 * Builds the scheduled job for a cluster observation: job resolves the domain, logs once, and
 * returns a fn that runs one capture each time it is called.
 */
package flex.observe;

import clojure.lang.*;
import org.slf4j.LoggerFactory;

/**
 * The :cronut/job of a cluster observation: a fn of no arguments running one capture-cluster-telemetry
 * of the cluster (domain :domain-id, else the client's :id).
 */
public final class flink$flink_telemetry_job extends AFunction {
    private static final Var CAPTURE = RT.var("flex.observe.flink", "capture-cluster-telemetry");

    public Object invoke(Object key, Object state) {
        return job(CAPTURE, key, state);
    }

    static IFn job(Var capture, Object key, Object state) {
        Object flink = RT.get(state, RT.keyword(null, "flink")), domainId = RT.get(state, RT.keyword(null, "domain-id"));
        // :domain-id wins when present; otherwise the :id of the :flink client names the domain.
        Object domain = domainId == null ? RT.get(flink, RT.keyword(null, "id")) : domainId;
        LoggerFactory.getLogger("flex.observe.flink").info("{} of {} on trigger {}", key, domain,
                RT.get(state, RT.keyword(null, "trigger")));
        // The returned fn takes no arguments and reuses the domain and state fixed here, so every
        // run captures the same domain. The log line above appears only when the job is built, not
        // on each run.
        return new AFunction() {
            public Object invoke() {
                return capture.invoke(domain, state);
            }
        };
    }
}
