/*
 * A ctx step that replaces :projection with the selectors ->projections builds from the query's
 * projection text and the inspect-max-columns root value. Nil text is handed to ->projections as
 * is.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** Adds :projection, the parsed selectors of the query's :projection text (nil without one). */
public final class sampler$parse_projections extends AFunction {
    private static final Var TO_PROJECTIONS = RT.var("iglu.iceberg.klang.projections", "->projections"),
            MAX_COLUMNS = RT.var("iglu.iceberg.data.sampler.query", "inspect-max-columns");
    private static final Keyword QUERY = RT.keyword(null, "query"), PROJECTION = RT.keyword(null, "projection");

    public Object invoke(Object ctx) {
        Object text = RT.get(RT.get(ctx, QUERY), PROJECTION);
        // There is no try here: a failure propagates to sample, which reports it.
        return RT.assoc(ctx, PROJECTION, TO_PROJECTIONS.invoke(text, MAX_COLUMNS.getRawRoot()));
    }
}
