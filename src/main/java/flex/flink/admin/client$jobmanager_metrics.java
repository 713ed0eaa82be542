/*
 * Fetches a fixed set of JVM metrics of the job manager with one GET whose query names them all,
 * and returns the body as decoded by request.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** GET /jobmanager/metrics: the job manager's JVM heap, non-heap, CPU, thread and GC metrics [{:id :value}]. */
public final class client$jobmanager_metrics extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json");
    /**
     * The ids hold only letters and dots and are joined by commas with no spaces, so they go into
     * the query unencoded.
     */
    private static final String IDS = "Status.JVM.Memory.Heap.Used,Status.JVM.Memory.Heap.Max,"
            + "Status.JVM.Memory.NonHeap.Used,Status.JVM.CPU.Load,Status.JVM.Threads.Count,"
            + "Status.JVM.GarbageCollector.All.Count,Status.JVM.GarbageCollector.All.Time";

    @Override
    public Object invoke(Object opts) {
        // Changing the set of metrics only means editing IDS; the result lists entries only for
        // the ids the server answers.
        String path = "/jobmanager/metrics?get=" + IDS;
        return request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path, as, json), opts);
    }
}
