/*
 * Dispatches on the type of ret: a string goes to string-slice, and a Clojure sequential or a Java
 * list goes to array-slice. Maps, numbers and nil give nil.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (slice [start end] ret): jq slice of a string or a list; nil for anything else. */
public final class klang$slice extends AFunction {
    private static final Var stringSlice = RT.var("iglu.iceberg.klang", "string-slice"), arraySlice = RT.var("iglu.iceberg.klang", "array-slice");

    public Object invoke(Object slice, Object ret) {
        if (ret instanceof String) return stringSlice.invoke(slice, ret);
        return ret instanceof Sequential || ret instanceof java.util.List ? arraySlice.invoke(slice, ret) : null;
    }
}
