/*
 * Converts a PartitionSpec to its spec id and a vector of its partition fields, each datafied in
 * spec order. An unpartitioned spec gives an empty vector.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.PartitionSpec;

/** datafy of a PartitionSpec: its id and datafied fields. */
public final class table$fn__43121 extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy"), MAPV = RT.var("clojure.core", "mapv");
    private static final Keyword SPEC_ID = RT.keyword(null, "spec-id"), FIELDS = RT.keyword(null, "fields");

    public Object invoke(Object spec) {
        PartitionSpec s = (PartitionSpec) spec;
        return RT.mapUniqueKeys(SPEC_ID, s.specId(), FIELDS, ((IFn) MAPV.getRawRoot()).invoke(DATAFY.getRawRoot(), s.fields()));
    }
}
