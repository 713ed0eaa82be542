/*
 * Joins the integral and fractional digit strings with a dot, so "3" and "25" give 3.25, while
 * "42" alone gives the Long 42.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (parse-number integral & [fractional]): the grammar's digits as a Long, or as a Double with a fraction. */
public final class klang$parse_number extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object integral, Object rest) {
        Object fractional = RT.first(rest);
        // Digits beyond the long range throw NumberFormatException here.
        if (fractional == null) return Long.parseLong((String) integral);
        return Double.parseDouble(integral + "." + fractional);
    }
}
