package iceberg;

import clojure.lang.*;
import java.util.List;
import org.apache.iceberg.Table;
import org.apache.iceberg.types.Types;

/** {column-name index} of the $partitions metadata table. */
public final class partitions$partitions_column_index extends AFunction {
    public Object invoke(Object partitionsTable) {
        List<Types.NestedField> cols = ((Table) partitionsTable).schema().columns();
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
        for (int i = 0; i < cols.size(); i++) m = m.assoc(cols.get(i).name(), (long) i);
        return m.persistent();
    }
}
