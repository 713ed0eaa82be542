/*
 * Builds the job for one query as a no-argument function. Running it starts the producer thread,
 * drives collect-records with callbacks that turn batches and progress into client messages, and
 * sends the final stats. Timing and batch settings come from state, the row limit from the query.
 * The stop function always runs last, so the producer is interrupted and the queue emptied.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The job: starts the sampler thread, collects records, sending {:type :progress ..} and
 * {:type :records :records [..]} messages, then the final stats, or {:type :error :message ..}; stops the sampler.
 */
public final class sampler$execute_task extends AFunction {
    private static final Logger LOG = LoggerFactory.getLogger("iglu.iceberg.data.sampler");
    private static final Var COLLECT = RT.var("iglu.iceberg.data.sampler", "collect-records"),
            FINAL_STATS = RT.var("iglu.iceberg.data.sampler", "final-stats");
    private static final Keyword SEND_FN = RT.keyword(null, "send-fn"), QUERY = RT.keyword(null, "query"), TYPE = RT.keyword(null, "type"),
            PROGRESS = RT.keyword(null, "progress"), RECORDS = RT.keyword(null, "records"), ERROR = RT.keyword(null, "error"),
            MESSAGE = RT.keyword(null, "message"), LIMIT = RT.keyword(null, "limit"), TIMEOUT_MS = RT.keyword(null, "timeout-ms"),
            PROGRESS_MS = RT.keyword(null, "progress-ms"), BATCH_SIZE = RT.keyword(null, "batch-size"),
            ON_RECORDS = RT.keyword(null, "on-records"), ON_PROGRESS = RT.keyword(null, "on-progress"),
            RESULT_CH = RT.keyword(null, "result-ch"), PROGRESS_CH = RT.keyword(null, "progress-ch");

    public Object invoke(Object id, Object state, Object ctx, Object resultCh, Object progressCh, Object sampler, Object stopFn) {
        IFn send = (IFn) RT.get(ctx, SEND_FN);
        Object query = RT.get(ctx, QUERY);
        return new AFunction() {
            public Object invoke() {
                try {
                    ((Thread) sampler).start();
                    Object result = COLLECT.invoke(RT.mapUniqueKeys(
                            ON_RECORDS, new AFunction() {
                                public Object invoke(Object records) {
                                    return send.invoke(RT.map(TYPE, RECORDS, RECORDS, records));
                                }
                            },
                            ON_PROGRESS, new AFunction() {
                                public Object invoke(Object stats) {
                                    // A progress message is the producer's stats map itself, with
                                    // :type :progress added.
                                    return send.invoke(RT.assoc(stats, TYPE, PROGRESS));
                                }
                            },
                            RESULT_CH, resultCh, PROGRESS_CH, progressCh, LIMIT, RT.get(query, LIMIT),
                            TIMEOUT_MS, RT.get(state, TIMEOUT_MS), PROGRESS_MS, RT.get(state, PROGRESS_MS),
                            BATCH_SIZE, RT.get(state, BATCH_SIZE)));
                    // This is sent only after collect-records returns, so the stats message
                    // follows every records message.
                    send.invoke(FINAL_STATS.invoke(query, result));
                } catch (Throwable t) {
                    LOG.warn("Query {} failed", id, t);
                    // String.valueOf turns a null message into the text "null" instead of leaving
                    // the key out.
                    send.invoke(RT.map(TYPE, ERROR, MESSAGE, String.valueOf(t.getMessage())));
                } finally {
                    ((IFn) stopFn).invoke();
                }
                return null;
            }
        };
    }
}
