/*
 * Turns the summary map of the signals derivation into a vector of {:name :value} metric rows.
 * There is one table-count row per signal in the shared order, then warns, errors and score.
 */
package iglu;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** derivation-metrics :derivation/iceberg-signals: the signals.* metric rows of iglu.metric/signals-meta. */
public final class compute$fn__62529 extends AFunction {
    private static final Keyword name = RT.keyword(null, "name");
    private static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object derivation, Object signalsValue) {
        IPersistentVector rows = PersistentVector.EMPTY;
        // Example: "small-files" gives a row named signals.table.small-files.total. A signal
        // missing from the map yields value nil.
        for (String signal : compute$fn__62525.signals) {
            Object tableCount = RT.get(RT.get(RT.get(signalsValue, compute$fn__62525.signalsKey), RT.keyword(null, signal)), compute$fn__62525.tables);
            rows = rows.cons(RT.mapUniqueKeys(name, "signals.table." + signal + ".total", value, tableCount));
        }
        // Vector cons appends, so these three rows follow the seven signal rows, giving ten in
        // total.
        return rows.cons(RT.mapUniqueKeys(name, "signals.health.warns", value, RT.get(signalsValue, RT.keyword(null, "warns"))))
            .cons(RT.mapUniqueKeys(name, "signals.health.errors", value, RT.get(signalsValue, RT.keyword(null, "errors"))))
            .cons(RT.mapUniqueKeys(name, "signals.health.score", value, RT.get(signalsValue, RT.keyword(null, "score"))));
    }
}
