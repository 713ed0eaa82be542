package iceberg;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The value of property k, parsed to the type of default, or default when k is not set. */
public final class table$property extends AFunction {
    public Object invoke(Object properties, Object k, Object dflt) {
        Object v = RT.get(properties, k);
        if (v == null) return dflt;
        String s = v.toString();
        if (dflt instanceof Boolean) return Boolean.parseBoolean(s);
        if (dflt instanceof Integer) return Integer.parseInt(s);
        if (dflt instanceof Long) return Long.parseLong(s);
        if (dflt instanceof Double) return Double.parseDouble(s);
        return s;
    }
}
