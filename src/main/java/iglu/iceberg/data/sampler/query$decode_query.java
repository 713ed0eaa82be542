/*
 * Copies the request's query fields into a single :query map on the context, once the limit has
 * passed its check.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** Adds :query to ctx: the request's table, request id, filter and projection texts, and its limit. */
public final class query$decode_query extends AFunction {
    private static final Var QUERY_LIMIT = RT.var("iglu.iceberg.data.sampler.query", "query-limit");
    private static final Keyword REQUEST = RT.keyword(null, "request"), QUERY = RT.keyword(null, "query"),
            LIMIT = RT.keyword(null, "limit");
    private static final Keyword[] KEYS = {RT.keyword(null, "namespace"), RT.keyword(null, "table"),
            RT.keyword(null, "request-id"), RT.keyword(null, "filter"), RT.keyword(null, "projection")};

    public Object invoke(Object ctx) {
        Object request = RT.get(ctx, REQUEST);
        // The limit is computed first, so an invalid limit throws before any field is copied.
        IPersistentMap query = RT.map(LIMIT, QUERY_LIMIT.invoke(request));
        // Keys absent from the request still land in :query with a nil value, so the map always
        // holds the same six keys.
        for (Keyword k : KEYS) query = query.assoc(k, RT.get(request, k));
        return RT.assoc(ctx, QUERY, query);
    }
}
