/*
 * Sets up a lazy scan of a table, optionally pinned to a snapshot and limited to some columns. It
 * returns a closeable iterable that turns each record into a row map. With :has-predicate? set,
 * the full schema is read and rows carry every column, while :output-columns still lists only the
 * projected ones.
 */
package iceberg;

import clojure.lang.*;
import java.util.Collection;
import org.apache.iceberg.Schema;
import org.apache.iceberg.Table;
import org.apache.iceberg.data.IcebergGenerics;
import org.apache.iceberg.io.CloseableIterable;

/** {:rows-iterable :columns :output-columns}: a closeable stream of row maps, as of snapshot-id, projected to columns. */
public final class table$scan_rows extends RestFn {
    private static final Var SNAPSHOT_SCHEMA = RT.var("iceberg.table", "snapshot-schema"), COLUMNS_SCHEMA = RT.var("iceberg.table", "columns-schema"),
            GET_COLUMNS = RT.var("iceberg.table", "get-columns"), RECORD_TO_ROW = RT.var("iceberg.table", "record->row"),
            VEC = RT.var("clojure.core", "vec");
    private static final Keyword SNAPSHOT_ID = RT.keyword(null, "snapshot-id"), COLUMNS = RT.keyword(null, "columns"),
            HAS_PREDICATE = RT.keyword(null, "has-predicate?"), ROWS_ITERABLE = RT.keyword(null, "rows-iterable"),
            OUTPUT_COLUMNS = RT.keyword(null, "output-columns");

    /**
     * The table is the one required argument; options follow it.
     */
    public int getRequiredArity() {
        return 1;
    }

    @SuppressWarnings("unchecked")
    protected Object doInvoke(Object table, Object rest) {
        // Options arrive either as one map or as key/value pairs. For example, (scan-rows t
        // :columns ["id"]) builds {:columns ["id"]}, and with no options rest is nil and the
        // options map is empty.
        Object opts = rest != null && ((ISeq) rest).next() == null ? ((ISeq) rest).first() : PersistentArrayMap.createAsIfByAssoc(RT.toArray(rest));
        Object snapshotId = RT.get(opts, SNAPSHOT_ID), columns = RT.get(opts, COLUMNS);
        boolean hasPredicate = RT.booleanCast(RT.get(opts, HAS_PREDICATE));
        // The schema is resolved for the same snapshot the scan reads, so an old snapshot is read
        // with its own columns.
        Schema schema = (Schema) ((IFn) SNAPSHOT_SCHEMA.getRawRoot()).invoke(table, snapshotId);
        Schema projected = (Schema) ((IFn) COLUMNS_SCHEMA.getRawRoot()).invoke(schema, columns);
        Schema readSchema = hasPredicate ? schema : projected;
        IcebergGenerics.ScanBuilder scan = IcebergGenerics.read((Table) table);
        if (snapshotId != null) scan = scan.useSnapshot(RT.longCast(snapshotId));
        // Column selection is pushed into the scan only when there is no predicate, which keeps
        // the scan in step with readSchema.
        if (RT.seq(columns) != null && !hasPredicate) scan = scan.select((Collection<String>) ((IFn) VEC.getRawRoot()).invoke(columns));
        IFn toRow = (IFn) RECORD_TO_ROW.getRawRoot();
        IFn getColumns = (IFn) GET_COLUMNS.getRawRoot();
        // Records are converted lazily as the iterable is walked. The caller owns :rows-iterable
        // and must close it to release the underlying reader.
        return RT.mapUniqueKeys(ROWS_ITERABLE, CloseableIterable.transform(scan.build(), r -> toRow.invoke(r, readSchema)),
                COLUMNS, getColumns.invoke(readSchema), OUTPUT_COLUMNS, getColumns.invoke(projected));
    }
}
