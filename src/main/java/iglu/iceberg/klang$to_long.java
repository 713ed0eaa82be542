/*
 * Strings go through BigDecimal, so "2.9" gives 2 by truncation and "1e3" gives 1000; text that is
 * not a number, nil and other types give nil.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (to-long input): a number or numeric text as a long; nil otherwise. */
public final class klang$to_long extends AFunction {
    public Object invoke(Object input) {
        // A Double truncates toward zero here too, so 2.9 gives 2.
        if (input instanceof Number) return ((Number) input).longValue();
        try {
            return input instanceof String ? new java.math.BigDecimal(((String) input).trim()).longValue() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
