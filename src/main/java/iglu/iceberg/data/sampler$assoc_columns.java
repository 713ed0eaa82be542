/*
 * A ctx step that reads the schema of the ctx's snapshot, stores its columns, lets
 * validate-columns check the ctx, then narrows the columns to those the projection's selectors
 * name at top level. sample runs it after the table and snapshot id are loaded and before the job
 * is built.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.util.*;

/**
 * Adds :table-columns, the snapshot's top-level columns, checks the projection against them, and adds
 * :columns, the columns that the projection keeps (all without one).
 */
public final class sampler$assoc_columns extends AFunction {
    private static final Var SNAPSHOT_SCHEMA = RT.var("iceberg.table", "snapshot-schema"),
            GET_COLUMNS = RT.var("iceberg.table", "get-columns"), VALIDATE = RT.var("iglu.iceberg.data.sampler", "validate-columns"),
            COL_NAMES = RT.var("iglu.iceberg.klang.projections", "col-names");
    private static final Keyword TABLE = RT.keyword(null, "table"), SNAPSHOT_ID = RT.keyword(null, "snapshot-id"),
            PROJECTION = RT.keyword(null, "projection"), TABLE_COLUMNS = RT.keyword(null, "table-columns"),
            COLUMNS = RT.keyword(null, "columns"), NAME = RT.keyword(null, "name");

    public Object invoke(Object ctx) {
        Object columns = GET_COLUMNS.invoke(SNAPSHOT_SCHEMA.invoke(RT.get(ctx, TABLE), RT.get(ctx, SNAPSHOT_ID)));
        // Validation runs on a ctx that already holds :table-columns, and its return value becomes
        // the ctx used below.
        ctx = VALIDATE.invoke(RT.assoc(ctx, TABLE_COLUMNS, columns));
        Object projection = RT.get(ctx, PROJECTION);
        // A nil or empty projection keeps every column.
        if (RT.seq(projection) == null) return RT.assoc(ctx, COLUMNS, columns);
        Set<Object> kept = new HashSet<>();
        // Only the first name of each selector counts, so a nested path keeps its top-level
        // column. The set drops repeats.
        for (ISeq s = RT.seq(projection); s != null; s = s.next()) kept.add(RT.first(COL_NAMES.invoke(s.first())));
        List<Object> out = new ArrayList<>();
        // Output follows the schema's order, not the projection's: selectors b, a over columns a,
        // b, c give [a b].
        for (ISeq s = RT.seq(columns); s != null; s = s.next()) if (kept.contains(RT.get(s.first(), NAME))) out.add(s.first());
        return RT.assoc(ctx, COLUMNS, PersistentVector.create(out));
    }
}
