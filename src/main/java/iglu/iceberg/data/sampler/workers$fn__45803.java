/*
 * Unpacks the work map that submit-query builds and passes its three entries to the sampler's
 * sample function. It then runs the returned job at once on the calling thread.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** handle-work :iglu/query: samples {:sampler state :send-fn f :query request} and runs the job on this worker. */
public final class workers$fn__45803 extends AFunction {
    private static final Var SAMPLE = RT.var("iglu.iceberg.data.sampler", "sample");
    private static final Keyword SAMPLER = RT.keyword(null, "sampler"), SEND_FN = RT.keyword(null, "send-fn"),
            QUERY = RT.keyword(null, "query");

    public Object invoke(Object work) {
        Object job = SAMPLE.invoke(RT.get(work, SAMPLER), RT.get(work, SEND_FN), RT.get(work, QUERY));
        // A nil job means there is nothing to run, and the handler returns nil.
        return job == null ? null : ((IFn) job).invoke();
    }
}
