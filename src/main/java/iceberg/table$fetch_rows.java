/*
 * Reads up to max-rows records from the table's current data with Iceberg's generic reader. Each
 * record becomes a row map via record->row, and the rows are returned with the schema's column
 * list.
 */
package iceberg;

import clojure.lang.*;
import java.util.Iterator;
import org.apache.iceberg.Schema;
import org.apache.iceberg.Table;
import org.apache.iceberg.data.IcebergGenerics;
import org.apache.iceberg.data.Record;
import org.apache.iceberg.io.CloseableIterable;

/** {:columns :rows} of the first max-rows rows of the table. */
public final class table$fetch_rows extends AFunction {
    private static final Var GET_COLUMNS = RT.var("iceberg.table", "get-columns"), RECORD_TO_ROW = RT.var("iceberg.table", "record->row");
    private static final Keyword COLUMNS = RT.keyword(null, "columns"), ROWS = RT.keyword(null, "rows");

    public Object invoke(Object table, Object maxRows) {
        Schema schema = ((Table) table).schema();
        ITransientCollection rows = PersistentVector.EMPTY.asTransient();
        // A max-rows of zero or less reads nothing. n is tested before hasNext, so no extra record
        // is pulled once the limit is reached.
        long n = RT.longCast(maxRows);
        // try-with-resources closes the reader even when the loop stops early or record->row
        // throws.
        try (CloseableIterable<Record> records = IcebergGenerics.read((Table) table).build()) {
            for (Iterator<Record> it = records.iterator(); n-- > 0 && it.hasNext(); )
                rows = rows.conj(((IFn) RECORD_TO_ROW.getRawRoot()).invoke(it.next(), schema));
        } catch (Exception e) {
            // Checked exceptions, including those from close, are rethrown without wrapping.
            throw Util.sneakyThrow(e);
        }
        return RT.mapUniqueKeys(COLUMNS, ((IFn) GET_COLUMNS.getRawRoot()).invoke(schema), ROWS, rows.persistent());
    }
}
