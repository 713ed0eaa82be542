/*
 * Builds the per-catalog settings that construct-job and collect-records read later.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** The sampler state of a catalog: {:catalog-id :catalog :timeout-ms (default 30 s) :batch-size 50 :progress-ms 500}. */
public final class sampler$sample_state extends AFunction {
    private static final Keyword CATALOG_ID = RT.keyword(null, "catalog-id"), CATALOG = RT.keyword(null, "catalog"),
            TIMEOUT_MS = RT.keyword(null, "timeout-ms"), BATCH_SIZE = RT.keyword(null, "batch-size"),
            PROGRESS_MS = RT.keyword(null, "progress-ms");

    public Object invoke(Object opts) {
        Object timeout = RT.get(opts, TIMEOUT_MS);
        // Only a missing or nil :timeout-ms falls back to 30000. Batch size 50 and progress
        // interval 500 ms are fixed and ignore opts.
        return RT.map(CATALOG_ID, RT.get(opts, CATALOG_ID), CATALOG, RT.get(opts, CATALOG),
                TIMEOUT_MS, timeout == null ? 30000L : timeout, BATCH_SIZE, 50L, PROGRESS_MS, 500L);
    }
}
