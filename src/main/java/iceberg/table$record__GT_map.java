/*
 * Converts a struct Record to a map keyed by field-name keywords. Each field value goes through
 * serialize-value for its declared type, and nested structs come back here.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.data.Record;
import org.apache.iceberg.types.Types;

/** A struct Record as {:field serialized-value}. */
public final class table$record__GT_map extends AFunction {
    private static final Var SERIALIZE_VALUE = RT.var("iceberg.table", "serialize-value");

    public Object invoke(Object record, Object recordType) {
        Record r = (Record) record;
        ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
        for (Types.NestedField f : ((Types.StructType) recordType).fields())
            m = m.assoc(Keyword.intern(f.name()), ((IFn) SERIALIZE_VALUE.getRawRoot()).invoke(r.getField(f.name()), f.type()));
        return m.persistent();
    }
}
