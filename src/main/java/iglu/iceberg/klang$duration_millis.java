/*
 * Multiplies root by the trimmed text read as a long. Non-numeric text throws
 * NumberFormatException, and a long product that overflows throws ArithmeticException.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (duration-millis root text): text units of root millis, e.g. (duration-millis minute "5") -> 300000. */
public final class klang$duration_millis extends AFunction {
    public Object invoke(Object root, Object text) {
        return Numbers.multiply(root, Long.parseLong(String.valueOf(text).trim()));
    }
}
