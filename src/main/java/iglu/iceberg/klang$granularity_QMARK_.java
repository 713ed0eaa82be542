/*
 * Compares ms by numeric equivalence with the current values of the sec, minute, hour and day
 * vars. These are read at each call, so rebinding one of them changes the answer.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (granularity? ms): true when ms is one of sec, minute, hour and day. */
public final class klang$granularity_QMARK_ extends AFunction {
    private static final Var[] units = {RT.var("iglu.iceberg.klang", "sec"), RT.var("iglu.iceberg.klang", "minute"),
        RT.var("iglu.iceberg.klang", "hour"), RT.var("iglu.iceberg.klang", "day")};

    public Object invoke(Object ms) {
        for (Var unit : units) if (Util.equiv(unit.deref(), ms)) return true;
        return false;
    }
}
