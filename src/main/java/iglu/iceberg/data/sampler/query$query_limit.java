/*
 * Checks a request's :limit against the min-limit and max-limit vars, accepting only Long, Integer
 * or digit strings after trimming. With min 1 and max 100, " 25 " gives 25, while "0", 2.5 or
 * "abc" throw.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** The row limit of a request: default-limit when absent, else a whole number in min-limit..max-limit. */
public final class query$query_limit extends AFunction {
    private static final String NS = "iglu.iceberg.data.sampler.query";
    private static final Var MIN = RT.var(NS, "min-limit"), MAX = RT.var(NS, "max-limit"), DEFAULT = RT.var(NS, "default-limit");
    private static final Keyword LIMIT = RT.keyword(null, "limit"), REQUEST = RT.keyword(null, "request");

    public Object invoke(Object request) {
        Object limit = RT.get(request, LIMIT);
        // The default is returned without a range check.
        if (limit == null) return DEFAULT.getRawRoot();
        // Both bounds must hold Long values, or the cast fails.
        long min = (Long) MIN.getRawRoot(), max = (Long) MAX.getRawRoot();
        Long parsed = null;
        if (limit instanceof Long || limit instanceof Integer) parsed = ((Number) limit).longValue();
        else if (limit instanceof String) {
            // Unparseable text leaves parsed null and falls through to the same range error.
            try { parsed = Long.parseLong(((String) limit).trim()); } catch (NumberFormatException e) { }
        }
        if (parsed != null && parsed >= min && parsed <= max) return parsed;
        throw new ExceptionInfo("Limit must be a number from " + min + " to " + max, RT.map(REQUEST, request));
    }
}
