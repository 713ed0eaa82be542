/*
 * Serializes each element of a list value using the list type's element type, keeping the original
 * order in a vector.
 */
package iceberg;

import clojure.lang.*;
import java.util.List;
import org.apache.iceberg.types.Types;

/** A list value as a vector of serialized elements. */
public final class table$serialize_list extends AFunction {
    private static final Var SERIALIZE_VALUE = RT.var("iceberg.table", "serialize-value");

    public Object invoke(Object l, Object type) {
        IFn serializeValue = (IFn) SERIALIZE_VALUE.getRawRoot();
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        // Elements recurse through serialize-value, so nested structs, maps and lists are
        // converted at every depth, and null elements stay nil.
        for (Object v : (List<?>) l) out = out.conj(serializeValue.invoke(v, ((Types.ListType) type).elementType()));
        return out.persistent();
    }
}
