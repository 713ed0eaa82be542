/*
 * Turns the namespace-to-tables observation into one snapshot per namespace, keyed by the
 * namespace vector and carrying its table names and their count.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** snapshots :iceberg/namespaces: one :iceberg/namespace snapshot per namespace, with its table names. */
public final class iceberg$fn__43377 extends AFunction {
    private static final Keyword namespace = RT.keyword("iceberg", "namespace");

    public Object invoke(Object type, Object ctx, Object command, Object observation) {
        IPersistentVector out = PersistentVector.EMPTY;
        // Iterates the entries of the map from catalog-tables; an empty map gives no snapshots.
        for (ISeq s = RT.seq(observation); s != null; s = s.next()) {
            MapEntry entry = (MapEntry) s.first();
            // The snapshot type is the constant :iceberg/namespace, not the type argument. For
            // example, the entry ["db"] to ["a" "b"] gives :key ["db"] and :table-count 2.
            out = out.cons(RT.mapUniqueKeys(RT.keyword(null, "type"), namespace, RT.keyword(null, "key"), entry.key(),
                RT.keyword(null, "data"), RT.mapUniqueKeys(RT.keyword(null, "namespace"), entry.key(),
                    RT.keyword(null, "tables"), entry.val(), RT.keyword(null, "table-count"), (long) RT.count(entry.val()))));
        }
        return out;
    }
}
