/*
 * Walks a path jq-style one key at a time and stops once the value is nil. A map key hands the
 * current value to slice, and any other key goes through get-in-vec.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (get-in-jq m ks): get-in-vec where a negative index counts from the end and {:slice [s e]} slices. */
public final class klang$get_in_jq extends AFunction {
    private static final Var getInVec = RT.var("iglu.iceberg.klang", "get-in-vec"), slice = RT.var("iglu.iceberg.klang", "slice");
    private static final Keyword SLICE = RT.keyword(null, "slice");

    public Object invoke(Object m, Object ks) {
        for (ISeq s = RT.seq(ks); s != null && m != null; s = s.next()) {
            Object k = s.first();
            if (k instanceof IPersistentMap) m = slice.invoke(RT.get(k, SLICE), m);
            else {
                if (k instanceof Number && ((Number) k).longValue() < 0 && (m instanceof Sequential || m instanceof java.util.List))
                    k = RT.count(m) + ((Number) k).longValue();
                m = getInVec.invoke(m, RT.list(k));
            }
        }
        return m;
    }
}
