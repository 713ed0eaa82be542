/*
 * Wraps the jar listing unchanged as the :data of a single snapshot under the constant key "jars";
 * the first three arguments are ignored.
 */
package flex.flink;

import clojure.lang.*;

/** snapshots :flink/jars: the uploaded jars ({:address :files}) as one :flink/jars snapshot. */
public final class snapshots$fn__61691 extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type"), KEY = RT.keyword(null, "key"),
            DATA = RT.keyword(null, "data"), JARS = RT.keyword("flink", "jars");

    public Object invoke(Object type, Object ctx, Object command, Object jars) {
        return RT.vector(RT.map(TYPE, JARS, KEY, "jars", DATA, jars));
    }
}
