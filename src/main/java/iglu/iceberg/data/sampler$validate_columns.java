/*
 * Rejects a request context whose projection reaches a top-level column the table lacks. It
 * collects each table column's :name into a set and tests the first element of col-names for every
 * projection entry against that set.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.util.*;

/** Returns ctx, or throws when the projection names a top-level column that the table lacks. */
public final class sampler$validate_columns extends AFunction {
    private static final String NS = "iglu.iceberg.klang.projections";
    private static final Var COL_NAMES = RT.var(NS, "col-names"), JQ_PATH = RT.var(NS, "clj-path->jq-path");
    private static final Keyword TABLE_COLUMNS = RT.keyword(null, "table-columns"), PROJECTION = RT.keyword(null, "projection"),
            NAME = RT.keyword(null, "name"), COLUMNS = RT.keyword(null, "columns");

    public Object invoke(Object ctx) {
        Set<Object> names = new HashSet<>();
        for (ISeq s = RT.seq(RT.get(ctx, TABLE_COLUMNS)); s != null; s = s.next()) names.add(RT.get(s.first(), NAME));
        // A LinkedHashSet keeps each unknown column once, in projection order, so the message and
        // the :columns vector list them in the order they were first met.
        Set<String> unknown = new LinkedHashSet<>();
        for (ISeq s = RT.seq(RT.get(ctx, PROJECTION)); s != null; s = s.next()) {
            Object column = RT.first(COL_NAMES.invoke(s.first()));
            // The lookup uses equals, so col-names must yield values of the same type as the
            // table's :name values.
            if (!names.contains(column)) unknown.add((String) JQ_PATH.invoke(Tuple.create(column)));
        }
        if (unknown.isEmpty()) return ctx;
        throw new ExceptionInfo("Unknown column: " + String.join(", ", unknown), RT.map(COLUMNS, PersistentVector.create(unknown)));
    }
}
