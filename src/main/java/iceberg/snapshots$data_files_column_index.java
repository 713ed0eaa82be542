/*
 * Maps each top-level column name of a table's schema to its index, as a long. Scans over metadata
 * tables use these indices to read row fields by position, converting them with RT.intCast.
 */
package iceberg;

import clojure.lang.*;
import java.util.List;
import org.apache.iceberg.Table;
import org.apache.iceberg.types.Types;

/** {column-name index} over the (unprojected) schema of a metadata table. */
public final class snapshots$data_files_column_index extends AFunction {
    public Object invoke(Object dataFilesTable) {
        List<Types.NestedField> cols = ((Table) dataFilesTable).schema().columns();
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
        for (int i = 0; i < cols.size(); i++) m = m.assoc(cols.get(i).name(), (long) i);
        return m.persistent();
    }
}
