/*
 * Follows keys one at a time and stops at nil. A number on a list indexes it, with negative or
 * out-of-range indexes giving nil, and any other key uses get.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (get-in-vec v1 ks): get-in where a string key also finds its keyword and an index reads any list; nil when absent. */
public final class klang$get_in_vec extends AFunction {
    public Object invoke(Object v, Object ks) {
        for (ISeq s = RT.seq(ks); s != null && v != null; s = s.next()) {
            Object k = s.first();
            if (k instanceof Number && (v instanceof Sequential || v instanceof java.util.List))
                v = ((Number) k).intValue() < 0 ? null : RT.nth(v, ((Number) k).intValue(), null);
            else {
                Object found = RT.get(v, k);
                // The keyword fallback also fires when the string key is present but holds nil.
                v = found == null && k instanceof String ? RT.get(v, Keyword.intern((String) k)) : found;
            }
        }
        return v;
    }
}
