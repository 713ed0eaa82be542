/*
 * Maps clojure.datafy/datafy over the table's snapshots with mapv, so the result is an eagerly
 * built vector in the order the table returns them.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Table;

/** The table's snapshots, datafied. */
public final class snapshots$list_snapshots extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy"), MAPV = RT.var("clojure.core", "mapv");

    public Object invoke(Object table) {
        return ((IFn) MAPV.getRawRoot()).invoke(DATAFY.getRawRoot(), ((Table) table).snapshots());
    }
}
