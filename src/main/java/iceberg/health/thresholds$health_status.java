/*
 * Classifies one numeric signal value as :alert, :warn or :healthy, using levels read from the
 * root map of the thresholds var. The levels are looked up in three shapes, in a fixed order. The
 * comparison is strict, and alert is checked before warn.
 */
package iceberg.health;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The status of one signal value against thresholds: :alert above its alert level, :warn above
 * its warn level, else :healthy (also for nil). The levels are the signal's {:warn :alert} map,
 * or its flat -warn/-alert (or -warn-days/-alert-days) keys; nil for a signal without levels.
 */
public final class thresholds$health_status extends AFunction {
    private static final Var thresholdsVar = RT.var("iceberg.health.thresholds", "thresholds");
    private static final Keyword warnKey = RT.keyword(null, "warn");
    private static final Keyword alertKey = RT.keyword(null, "alert");
    private static final Keyword healthyKey = RT.keyword(null, "healthy");

    @Override
    public Object invoke(Object signal, Object value) {
        Object thresholds = thresholdsVar.getRawRoot();
        String name = ((Keyword) signal).getName();
        Object levels = RT.get(thresholds, signal);
        Object warn = levels != null ? RT.get(levels, warnKey) : RT.get(thresholds, RT.keyword(null, name + "-warn"));
        Object alert = levels != null ? RT.get(levels, alertKey) : RT.get(thresholds, RT.keyword(null, name + "-alert"));
        // The -days keys are read only when neither the nested map nor the flat -warn key gave a
        // warn level, and they then replace the alert level too.
        if (warn == null) {
            warn = RT.get(thresholds, RT.keyword(null, name + "-warn-days"));
            alert = RT.get(thresholds, RT.keyword(null, name + "-alert-days"));
        }
        if (warn == null) {
            return null;
        }
        if (value == null) {
            return healthyKey;
        }
        // Both tests are strict. With warn 10 and alert 20, a value of 25 gives :alert, 15 gives
        // :warn, 20 gives :warn and 10 gives :healthy.
        return Numbers.gt(value, alert) ? alertKey : Numbers.gt(value, warn) ? warnKey : healthyKey;
    }
}
