/*
 * Applies one [tag value] part to a value. A column part looks up a map entry, a subscript part
 * selects from a list, and a value of the wrong type gives the ::missing sentinel. Returning an
 * entry rather than a bare value lets the caller tell a found key from a selected sub-vector.
 */
package iglu.iceberg.klang;

import clojure.lang.*;
import java.util.List;

/**
 * One step of a selector on val, or ::missing: [:col-ident k] on a map gives the entry of k (keyword or
 * string key); [:slice-idx {:index n}] or {:slice [start end]} on a list gives the selected sub-vector.
 */
public final class projections$maybe_project_selector_part extends AFunction {
    private static final Var MISSING = RT.var("iglu.iceberg.klang.projections", "missing");
    private static final Keyword COL_IDENT = RT.keyword(null, "col-ident"), INDEX = RT.keyword(null, "index"),
            SLICE = RT.keyword(null, "slice");

    public Object invoke(Object val, Object part) {
        Object type = RT.nth(part, 0), value = RT.nth(part, 1);
        if (COL_IDENT.equals(type)) {
            if (!(val instanceof IPersistentMap)) return MISSING.getRawRoot();
            IPersistentMap map = (IPersistentMap) val;
            // The keyword form of the name is tried first, then the raw string, so rows with
            // keyword keys and rows with string keys both match. The entry keeps the key's own
            // type for the rebuilt map.
            Object entry = map.entryAt(Keyword.intern((String) value));
            if (entry == null) entry = map.entryAt(value);
            return entry == null ? MISSING.getRawRoot() : entry;
        }
        if (!(val instanceof List)) return MISSING.getRawRoot();
        List<?> list = (List<?>) val;
        Object index = RT.get(value, INDEX);
        if (index != null) {
            long i = ((Number) index).longValue();
            // An index past the end is missing, not an empty slice. Index 1 on [a b] gives the
            // one-element vector [b].
            return i < list.size() ? Tuple.create(list.get((int) i)) : MISSING.getRawRoot();
        }
        Object range = RT.get(value, SLICE), start = RT.nth(range, 0), end = RT.nth(range, 1);
        // Both bounds are clamped to the list size, and to is raised to from. So [5 2] on a
        // three-element list gives from 3, to 3 and an empty vector, while [nil 2] on [a b c]
        // gives [a b].
        int from = start == null ? 0 : (int) Math.min(((Number) start).longValue(), list.size());
        int to = end == null ? list.size() : (int) Math.min(((Number) end).longValue(), list.size());
        return PersistentVector.create(list.subList(from, Math.max(from, to)));
    }
}
