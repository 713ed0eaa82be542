/*
 * Runs every parsed selector against the row through maybe-project-selector and deep-merges the
 * results into one map, skipping results equal to the ::missing sentinel. Maps merge key by key
 * and lists of equal length merge element by element. For any other pair, the later non-nil value
 * wins.
 */
package iglu.iceberg.klang;

import clojure.lang.*;
import java.util.List;
import java.util.Map;

/**
 * For a given row, apply array slices and map projections: the merge of what each parsed selector
 * projects (columns were already pushed down to Iceberg; indexes, ranges and map access apply here).
 */
public final class projections$maybe_project extends AFunction {
    private static final String NS = "iglu.iceberg.klang.projections";
    private static final Var SELECTOR = RT.var(NS, "maybe-project-selector"), MISSING = RT.var(NS, "missing");

    public Object invoke(Object row, Object parsedSelectors) {
        Object out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(parsedSelectors); s != null; s = s.next()) {
            Object projected = SELECTOR.invoke(row, s.first());
            // The sentinel is compared by identity with the var's current root, so it must be the
            // very object that maybe-project-selector returns.
            if (projected != MISSING.getRawRoot()) out = merge(out, projected);
        }
        return out;
    }

    private static Object merge(Object merged, Object added) {
        // merged must be a persistent map to assoc into, while added may be any java.util.Map. The
        // first selector merges into the empty map.
        if (merged instanceof IPersistentMap && added instanceof Map) {
            IPersistentMap map = (IPersistentMap) merged;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) added).entrySet()) {
                map = map.assoc(e.getKey(), merge(map.valAt(e.getKey()), e.getValue()));
            }
            return map;
        }
        if (merged instanceof List && added instanceof List && ((List<?>) merged).size() == ((List<?>) added).size()) {
            ITransientCollection out = PersistentVector.EMPTY.asTransient();
            for (int i = 0; i < ((List<?>) merged).size(); i++) out = out.conj(merge(((List<?>) merged).get(i), ((List<?>) added).get(i)));
            return out.persistent();
        }
        // For example, merging [1 nil] with [nil 2] gives [1 2], because a nil added keeps the
        // earlier value. Lists of lengths 1 and 2 do not merge element-wise, so the later list
        // replaces the earlier one.
        return added == null ? merged : added;
    }
}
