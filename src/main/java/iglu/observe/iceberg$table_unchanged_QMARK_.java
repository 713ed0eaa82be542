/*
 * Compares the prior capture's :last-updated with the current value using Clojure equality; false
 * when there is no prior capture.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

/** True when the prior capture's :last-updated equals last-updated: no write, schema or spec change since. */
public final class iceberg$table_unchanged_QMARK_ extends AFunction {
    public Object invoke(Object priorTable, Object lastUpdated) {
        return priorTable != null && Util.equiv(RT.get(priorTable, RT.keyword(null, "last-updated")), lastUpdated);
    }
}
