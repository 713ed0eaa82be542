/*
 * Builds the producer's thread around sampler-runnable. Its name is metric-prefix's root value, a
 * dash and the ctx's :id.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** The producer's daemon thread, named after the job id; not started. */
public final class sampler$create_sampler_thread extends AFunction {
    private static final Var RUNNABLE = RT.var("iglu.iceberg.data.sampler", "sampler-runnable"),
            PREFIX = RT.var("iglu.iceberg.data.sampler", "metric-prefix");
    private static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object ctx, Object resultCh, Object progressCh, Object rowsIterable) {
        Thread thread = new Thread((Runnable) RUNNABLE.invoke(ctx, resultCh, progressCh, rowsIterable),
                PREFIX.getRawRoot() + "-" + RT.get(ctx, ID));
        // A daemon thread never keeps the JVM alive. Starting it is left to the job.
        thread.setDaemon(true);
        return thread;
    }
}
