/*
 * Builds a new fixed pool of eight threads, all named flink-client, each time it is called.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import java.util.concurrent.Executors;

/** A pool of 8 daemon threads for the client's parallel reads. */
public final class client$job_inspect_executor extends AFunction {
    @Override
    public Object invoke() {
        return Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "flink-client");
            // Daemon threads do not keep the JVM running once all other threads have ended.
            t.setDaemon(true);
            return t;
        });
    }
}
