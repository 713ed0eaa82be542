/*
 * Same taxon derivation as for :iceberg/table snapshots, applied to :iceberg/table-state ones, so
 * both snapshots of one table share a taxon.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** tenant-taxon :iceberg/table-state: iglu.metric/table-taxon of the snapshot's [ns-vec name] key. */
public final class iceberg$fn__43411 extends AFunction {
    private static final Var tableTaxon = RT.var("iglu.metric", "table-taxon");

    public Object invoke(Object type, Object snapshot) {
        Object key = RT.get(snapshot, RT.keyword(null, "key"));
        // Element 0 of the key must be an iterable of strings; element 1 is the table name.
        return tableTaxon.invoke(String.join(".", (Iterable) RT.nth(key, 0)), RT.nth(key, 1));
    }
}
