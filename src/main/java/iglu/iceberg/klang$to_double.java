/*
 * Numbers convert directly, and strings are trimmed then parsed, so " 2.5 " gives 2.5 and "abc"
 * gives nil; nil and other types give nil.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (to-double input): a number or numeric text as a double; nil otherwise. */
public final class klang$to_double extends AFunction {
    public Object invoke(Object input) {
        if (input instanceof Number) return ((Number) input).doubleValue();
        try {
            return input instanceof String ? Double.parseDouble(((String) input).trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
