/*
 * Builds the closing stats message from the collect result; its :matched overrides the producer's.
 * Example: stats {:scanned 40 :matched 12}, matched 10, reason :limit and query limit 10 give
 * {:type :stats :scanned 40 :matched 10 :reason :limit :limit 10}.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** The last message of a query: {:type :stats :scanned .. :matched .. :reason .. :limit ..}. */
public final class sampler$final_stats extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type"), STATS = RT.keyword(null, "stats"),
            MATCHED = RT.keyword(null, "matched"), REASON = RT.keyword(null, "reason"), LIMIT = RT.keyword(null, "limit");

    public Object invoke(Object query, Object result) {
        Object stats = RT.assoc(RT.get(result, STATS), TYPE, STATS);
        stats = RT.assoc(RT.assoc(stats, MATCHED, RT.get(result, MATCHED)), REASON, RT.get(result, REASON));
        return RT.assoc(stats, LIMIT, RT.get(query, LIMIT));
    }
}
