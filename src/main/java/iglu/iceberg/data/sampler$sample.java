/*
 * Entry point for one query. It builds a ctx from the request and the send function, then threads
 * it through decoding, filter and projection parsing, a :planning phase message, table loading,
 * column resolution and a :scanning phase message before handing it to construct-job. Any
 * Exception aborts the chain and becomes an error message to the client.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.util.UUID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Prepares a query (decode, filter, projection, phase :planning, table and snapshot, columns, phase
 * :scanning) and returns its job; on a failure sends {:type :error :message ..} and returns nil.
 */
public final class sampler$sample extends AFunction {
    private static final Logger LOG = LoggerFactory.getLogger("iglu.iceberg.data.sampler");
    private static final String NS = "iglu.iceberg.data.sampler";
    private static final Var DECODE = RT.var(NS + ".query", "decode-query"), PARSE_KJQ = RT.var(NS, "parse-kjq"),
            PARSE_PROJECTIONS = RT.var(NS, "parse-projections"), SEND_PHASE = RT.var(NS, "send-phase"),
            LOAD_TABLE = RT.var(NS, "load-table"), ASSOC_COLUMNS = RT.var(NS, "assoc-columns"), CONSTRUCT_JOB = RT.var(NS, "construct-job");
    private static final Keyword REQUEST = RT.keyword(null, "request"), SEND_FN = RT.keyword(null, "send-fn"), ID = RT.keyword(null, "id"),
            REQUEST_ID = RT.keyword(null, "request-id"), CATALOG = RT.keyword(null, "catalog"), TYPE = RT.keyword(null, "type"),
            ERROR = RT.keyword(null, "error"), MESSAGE = RT.keyword(null, "message"),
            PLANNING = RT.keyword(null, "planning"), SCANNING = RT.keyword(null, "scanning");

    public Object invoke(Object state, Object sendFn, Object request) {
        Object id = RT.get(request, REQUEST_ID);
        // The request's :request-id becomes the job id; without one, a random UUID is used.
        Object ctx = RT.map(REQUEST, request, SEND_FN, sendFn, ID, id == null ? UUID.randomUUID().toString() : id);
        try {
            // The parse steps read :query, which the fresh ctx lacks, so decode-query has to run
            // first.
            ctx = PARSE_PROJECTIONS.invoke(PARSE_KJQ.invoke(DECODE.invoke(ctx)));
            ctx = ((IFn) SEND_PHASE.invoke(PLANNING)).invoke(ctx);
            ctx = ASSOC_COLUMNS.invoke(((IFn) LOAD_TABLE.invoke(RT.get(state, CATALOG))).invoke(ctx));
            // :scanning is sent after columns are resolved, so that message carries :snapshot-id
            // and :columns.
            return CONSTRUCT_JOB.invoke(state, ((IFn) SEND_PHASE.invoke(SCANNING)).invoke(ctx));
        } catch (Exception e) {
            // ctx is reassigned only after a step succeeds, so it still holds :id here.
            LOG.info("Query {} refused: {}", RT.get(ctx, ID), e.getMessage());
            ((IFn) sendFn).invoke(RT.map(TYPE, ERROR, MESSAGE, String.valueOf(e.getMessage())));
            return null;
        }
    }
}
