/*
 * Folds every table's per-signal health status into one summary. For each of seven fixed signals
 * it counts the tables at :warn or :alert and keeps the worst level seen, then scores the whole
 * set. The signal array and keywords are shared with the metrics function, which reads this map
 * back.
 */
package iglu;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/**
 * derivation :derivation/iceberg-signals over the tables' :health: {:signals {signal {:tables n :severity worst}}
 * :warns :errors :score}, n the tables at :warn or :alert, warns/errors the signals at :warn/:alert,
 * score the percentage of signals healthy (a warning counts half).
 */
public final class compute$fn__62525 extends AFunction {
    /**
     * This order fixes both the iteration here and the order of the metric rows built from this
     * array.
     */
    static final String[] signals = {"partition-count", "partition-skew", "manifest-count", "snapshot-age",
        "file-count", "small-files", "snapshot-count"};
    static final Keyword warn = RT.keyword(null, "warn");
    static final Keyword alert = RT.keyword(null, "alert");
    static final Keyword tables = RT.keyword(null, "tables");
    static final Keyword signalsKey = RT.keyword(null, "signals");
    static final Keyword severity = RT.keyword(null, "severity");
    private static final Keyword health = RT.keyword(null, "health");

    public Object invoke(Object derivation, Object inputs) {
        IPersistentMap bySignal = PersistentArrayMap.EMPTY;
        long warns = 0, errors = 0;
        for (String signal : signals) {
            Keyword signalKey = RT.keyword(null, signal);
            long tableCount = 0;
            Keyword worst = RT.keyword(null, "healthy");
            // inputs is walked once per signal. A table with no :health entry for the signal gives
            // nil and counts as healthy.
            for (ISeq s = RT.seq(inputs); s != null; s = s.next()) {
                Object status = RT.get(RT.get(s.first(), health), signalKey);
                // Keywords are interned, so identity comparison is enough.
                if (status == warn || status == alert) {
                    tableCount++;
                    // Once :alert is seen it sticks; otherwise a :warn replaces :healthy, so worst
                    // ends as the most severe level.
                    worst = worst == alert ? alert : (Keyword) status;
                }
            }
            warns += worst == warn ? 1 : 0;
            errors += worst == alert ? 1 : 0;
            bySignal = bySignal.assoc(signalKey, RT.mapUniqueKeys(tables, tableCount, severity, worst));
        }
        // Example: 7 signals, 1 at :alert and 2 at :warn give round(100 * (7 - 1 - 1) / 7) = 71.
        // With no inputs every signal is healthy and the score is 100.
        long score = Math.round(100.0 * (signals.length - errors - warns / 2.0) / signals.length);
        return RT.mapUniqueKeys(signalsKey, bySignal, RT.keyword(null, "warns"), warns,
            RT.keyword(null, "errors"), errors, RT.keyword(null, "score"), score);
    }
}
