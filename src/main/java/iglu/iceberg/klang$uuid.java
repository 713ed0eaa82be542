/*
 * x is turned into a string first, so nil becomes "null"; malformed text throws
 * IllegalArgumentException.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (uuid x): the java.util.UUID written as x. */
public final class klang$uuid extends AFunction {
    public Object invoke(Object x) {
        return java.util.UUID.fromString(String.valueOf(x));
    }
}
