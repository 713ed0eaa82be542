/*
 * Returns the iglu metric definitions as a single map merged from iceberg-metrics and
 * signals-meta.
 */
package iglu;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** (ixveza.metric/metrics :iglu): the Iceberg metric and signal definitions. */
public final class metric$fn__43203 extends AFunction {
    private static final Var merge = RT.var("clojure.core", "merge");
    private static final Var icebergMetrics = RT.var("iglu.metric", "iceberg-metrics");
    private static final Var signalsMeta = RT.var("iglu.metric", "signals-meta");

    public Object invoke(Object product) {
        // The product argument is ignored. For a key present in both maps, merge keeps the value
        // from signals-meta.
        return merge.invoke(icebergMetrics.getRawRoot(), signalsMeta.getRawRoot());
    }
}
