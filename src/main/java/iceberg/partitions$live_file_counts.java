/*
 * Keeps only the entries whose value is positive, so zero and negative counts left by incremental
 * updates disappear; {a 2, b 0, c -1} becomes {a 2}.
 */
package iceberg;

import clojure.lang.*;

/** counts without the entries whose count is not positive. */
public final class partitions$live_file_counts extends AFunction {
    public Object invoke(Object counts) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(counts); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            if (Numbers.isPos(e.val())) m = m.assoc(e.key(), e.val());
        }
        return m;
    }
}
