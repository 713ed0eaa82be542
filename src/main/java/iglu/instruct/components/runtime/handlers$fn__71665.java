/*
 * Builds the init value of the runtime handlers. The catalogs and worker maps are read out of the
 * instruction once. The returned map holds an :iglu/query function that closes over them, picks a
 * catalog for each query and passes the work to submit-query with the caller's send function.
 */
package iglu.instruct.components.runtime;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * init of :iglu/runtime-handlers: {:iglu/query (fn [send-fn query])}, which submits a data query
 * to the sampler workers against the sampler state of the catalog of the query's :catalog-id (else
 * the only one); returns the Future of the work.
 */
public final class handlers$fn__71665 extends AFunction {
    private static final Var submitQueryVar = RT.var("iglu.iceberg.data.sampler.workers", "submit-query");
    private static final Keyword workersKey = RT.keyword(null, "workers");
    private static final Keyword samplerKey = RT.keyword(null, "sampler");

    @Override
    public Object invoke(Object phase, Object key, Object instruction) {
        final Object catalogs = RT.get(instruction, RT.keyword(null, "catalogs"));
        // Only the first value of the :workers map is used. An empty or missing map leaves workers
        // null, and every later query then fails.
        final Object workers = RT.first(RT.vals(RT.get(instruction, workersKey)));
        return RT.map(RT.keyword("iglu", "query"), new AFunction() {
            @Override
            public Object invoke(Object sendFn, Object query) {
                // A query whose :catalog-id is absent from catalogs falls back to the first
                // catalog value. For example, catalogs {"a" ca} and :catalog-id "b" give ca.
                Object catalog = RT.get(catalogs, RT.get(query, RT.keyword(null, "catalog-id")), RT.first(RT.vals(catalogs)));
                // The check runs per query, not at init, so missing catalogs or workers surface
                // only when a query arrives.
                if (catalog == null || workers == null) {
                    throw new IllegalStateException("No Iceberg catalog or sampler workers started");
                }
                return ((IFn) submitQueryVar.getRawRoot()).invoke(RT.map(workersKey, workers, samplerKey, catalog), sendFn, query);
            }
        });
    }
}
