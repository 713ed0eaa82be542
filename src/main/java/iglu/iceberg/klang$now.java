/*
 * Reads the system clock on every call; nothing is cached.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (now): the current time in epoch millis. */
public final class klang$now extends AFunction {
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
