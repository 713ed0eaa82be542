/*
 * Runs a full partition stats scan and returns a vector of its rows. Each row's :partition map has
 * its values passed through serializable-value, and every other key stays as read. An
 * unpartitioned table gives [].
 */
package iceberg;

import clojure.lang.*;

/** stats with each :partition's values made serializable. */
public final class partitions$serializable_stats extends AFunction {
    private static final Var STATS = RT.var("iceberg.partitions", "stats"), SERIALIZABLE_VALUE = RT.var("iceberg.partitions", "serializable-value"),
            UPDATE_VALS = RT.var("clojure.core", "update-vals");
    private static final Keyword PARTITION = RT.keyword(null, "partition");

    public Object invoke(Object table) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(((IFn) STATS.getRawRoot()).invoke(table)); s != null; s = s.next())
            out = out.conj(RT.assoc(s.first(), PARTITION,
                    ((IFn) UPDATE_VALS.getRawRoot()).invoke(RT.get(s.first(), PARTITION), SERIALIZABLE_VALUE.getRawRoot())));
        return out.persistent();
    }
}
