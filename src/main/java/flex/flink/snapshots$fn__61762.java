/*
 * Builds the job manager snapshot from two lists of entries, collecting the config entries by :key
 * and the metric entries by :id into hash maps, under the constant key "jobmanager".
 */
package flex.flink;

import clojure.lang.*;

/**
 * snapshots :flink/jobmanager: one :flink/jobmanager snapshot whose :config maps each configuration
 * key to its value and whose :metrics maps each metric id to its value as a number.
 */
public final class snapshots$fn__61762 extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type"), KEY = RT.keyword(null, "key"),
            DATA = RT.keyword(null, "data"), CONFIG = RT.keyword(null, "config"), METRICS = RT.keyword(null, "metrics"),
            ID = RT.keyword(null, "id"), VALUE = RT.keyword(null, "value"), JOBMANAGER = RT.keyword("flink", "jobmanager");

    public Object invoke(Object type, Object ctx, Object command, Object observation) {
        IPersistentMap config = PersistentHashMap.EMPTY, metrics = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(observation, CONFIG)); s != null; s = s.next())
            config = config.assoc(RT.get(s.first(), KEY), RT.get(s.first(), VALUE));
        for (ISeq s = RT.seq(RT.get(observation, METRICS)); s != null; s = s.next()) {
            Object value = RT.get(s.first(), VALUE);
            // String values are parsed with Double.valueOf, e.g. "42" becomes 42.0; values that
            // are not strings are stored as they are.
            try {
                metrics = metrics.assoc(RT.get(s.first(), ID),
                        value instanceof String ? Double.valueOf((String) value) : value);
            } catch (NumberFormatException e) {
                // A string that fails to parse is stored unchanged, so metrics can mix numbers and
                // strings; rows later drops the strings.
                metrics = metrics.assoc(RT.get(s.first(), ID), value);
            }
        }
        return RT.vector(RT.map(TYPE, JOBMANAGER, KEY, "jobmanager", DATA, RT.map(CONFIG, config, METRICS, metrics)));
    }
}
