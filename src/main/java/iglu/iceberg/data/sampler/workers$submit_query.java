/*
 * Wraps a client query in a work map and passes it, with the pool, to submit!, so the query runs
 * on the pool rather than on the caller's thread.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/**
 * Hands a client query to the sampler worker pool: this is {:workers <:ixveza/sampler-workers value>
 * :sampler <sample-state>}; send-fn receives every message of the query. Returns the work's Future.
 */
public final class workers$submit_query extends AFunction {
    private static final Var SUBMIT = RT.var("ixveza.sampler.workers", "submit!");
    private static final Keyword WORKERS = RT.keyword(null, "workers"), SAMPLER = RT.keyword(null, "sampler"),
            TYPE = RT.keyword(null, "type"), QUERY_TYPE = RT.keyword("iglu", "query"), SEND_FN = RT.keyword(null, "send-fn"),
            QUERY = RT.keyword(null, "query");

    public Object invoke(Object self, Object sendFn, Object query) {
        // The :type :iglu/query tag routes this work to the query handler, which reads back
        // exactly the :sampler, :send-fn and :query keys set here; renaming any of them breaks
        // that handler.
        return SUBMIT.invoke(RT.get(self, WORKERS),
                RT.map(TYPE, QUERY_TYPE, SAMPLER, RT.get(self, SAMPLER), SEND_FN, sendFn, QUERY, query));
    }
}
