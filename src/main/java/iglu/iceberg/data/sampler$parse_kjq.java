/*
 * A ctx step that compiles the query's filter text. A nil or blank filter yields nil, which the
 * producer treats as keeping every row.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** Adds :kjq-pred, the kJQ predicate of the query's :filter (nil without one). */
public final class sampler$parse_kjq extends AFunction {
    private static final Var PREDICATE = RT.var("iglu.iceberg.klang", "predicate");
    private static final Keyword QUERY = RT.keyword(null, "query"), FILTER = RT.keyword(null, "filter"),
            KJQ_PRED = RT.keyword(null, "kjq-pred");

    public Object invoke(Object ctx) {
        Object text = RT.get(RT.get(ctx, QUERY), FILTER);
        // The String cast sits outside the try, so a non-string filter throws an unwrapped
        // ClassCastException.
        if (text == null || ((String) text).isBlank()) return RT.assoc(ctx, KJQ_PRED, null);
        try {
            return RT.assoc(ctx, KJQ_PRED, PREDICATE.invoke(text));
        } catch (Exception e) {
            // A parse failure becomes an ExceptionInfo carrying {:filter text} and the cause,
            // which sample reports to the client.
            throw new ExceptionInfo("Invalid filter: " + e.getMessage(), RT.map(FILTER, text), e);
        }
    }
}
