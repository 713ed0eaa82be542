/*
 * Reads a table property and converts its text to the type of the supplied default.
 */
package iceberg;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The value of property k, parsed to the type of default, or default when k is not set. */
public final class table$property extends AFunction {
    public Object invoke(Object properties, Object k, Object defaultValue) {
        Object v = RT.get(properties, k);
        // When the key is absent the default is returned unchanged, even if it is nil.
        if (v == null) return defaultValue;
        String s = v.toString();
        if (defaultValue instanceof Boolean) return Boolean.parseBoolean(s);
        // A value that is not a valid number throws NumberFormatException. parseBoolean never
        // throws and treats anything but "true", in any case, as false.
        if (defaultValue instanceof Integer) return Integer.parseInt(s);
        if (defaultValue instanceof Long) return Long.parseLong(s);
        if (defaultValue instanceof Double) return Double.parseDouble(s);
        return s;
    }
}
