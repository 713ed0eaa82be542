/*
 * Turns the catalog summary view into five name/value rows, one per summary key, always in this
 * order.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;

/** metrics :iceberg/catalog-summary: the five iceberg.catalog.* values. */
public final class iceberg$fn__43440 extends AFunction {
    /**
     * The value is nil when the view lacks the key, and the row is still emitted.
     */
    private static Object row(String name, Object view, String key) {
        return RT.mapUniqueKeys(RT.keyword(null, "name"), name, RT.keyword(null, "value"), RT.get(view, RT.keyword(null, key)));
    }

    public Object invoke(Object viewKey, Object view) {
        return Tuple.create(row("iceberg.catalog.namespace.count", view, "namespace-count"),
            row("iceberg.catalog.table.count", view, "table-count"),
            row("iceberg.catalog.records.total", view, "records-total"),
            row("iceberg.catalog.size.bytes.total", view, "size-bytes-total"),
            row("iceberg.catalog.files.total", view, "files-total"));
    }
}
