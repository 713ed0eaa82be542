/*
 * Taxon of a namespace snapshot: the type paired with its key levels joined by dots, so ["sales"
 * "eu"] becomes "sales.eu".
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;

/** tenant-taxon :iceberg/namespace: [:iceberg/namespace "dotted.namespace"]. */
public final class iceberg$fn__43413 extends AFunction {
    public Object invoke(Object type, Object snapshot) {
        return Tuple.create(type, String.join(".", (Iterable) RT.get(snapshot, RT.keyword(null, "key"))));
    }
}
