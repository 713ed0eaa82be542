/*
 * Reports whether a prior capture holds a non-nil :partition-error; a nil prior capture gives
 * false.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** True when the prior capture recorded a :partition-error, so it is not reused. */
public final class iceberg$partition_capture_failed_QMARK_ extends AFunction {
    public Object invoke(Object priorTable) {
        return RT.get(priorTable, RT.keyword(null, "partition-error")) != null;
    }
}
