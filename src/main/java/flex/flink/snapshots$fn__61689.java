/*
 * Wraps the cluster overview unchanged in a one-element vector of {:type :key :data}, using the
 * constant key "cluster".
 */
package flex.flink;

import clojure.lang.*;

/** snapshots :flink/summary: the cluster overview as one :flink/cluster snapshot. */
public final class snapshots$fn__61689 extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type"), KEY = RT.keyword(null, "key"),
            DATA = RT.keyword(null, "data"), CLUSTER = RT.keyword("flink", "cluster");

    /**
     * type, ctx and command are ignored; only the overview is stored.
     */
    public Object invoke(Object type, Object ctx, Object command, Object overview) {
        return RT.vector(RT.map(TYPE, CLUSTER, KEY, "cluster", DATA, overview));
    }
}
