/*
 * Serializes both the keys and the values of a map value, using the map type's key and value
 * types, and collects them into a Clojure map.
 */
package iceberg;

import clojure.lang.*;
import java.util.Map;
import org.apache.iceberg.types.Types;

/** A map value with its keys and values serialized. */
public final class table$serialize_map extends AFunction {
    private static final Var SERIALIZE_VALUE = RT.var("iceberg.table", "serialize-value");

    public Object invoke(Object m, Object type) {
        Types.MapType t = (Types.MapType) type;
        IFn serializeValue = (IFn) SERIALIZE_VALUE.getRawRoot();
        ITransientMap out = PersistentArrayMap.EMPTY.asTransient();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) m).entrySet())
            out = out.assoc(serializeValue.invoke(e.getKey(), t.keyType()), serializeValue.invoke(e.getValue(), t.valueType()));
        return out.persistent();
    }
}
