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
            Object p = SELECTOR.invoke(row, s.first());
            if (p != MISSING.getRawRoot()) out = merge(out, p);
        }
        return out;
    }

    private static Object merge(Object a, Object b) {
        if (a instanceof IPersistentMap && b instanceof Map) {
            IPersistentMap m = (IPersistentMap) a;
            for (Object o : ((Map<?, ?>) b).entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                m = m.assoc(e.getKey(), merge(m.valAt(e.getKey()), e.getValue()));
            }
            return m;
        }
        if (a instanceof List && b instanceof List && ((List<?>) a).size() == ((List<?>) b).size()) {
            ITransientCollection out = PersistentVector.EMPTY.asTransient();
            for (int i = 0; i < ((List<?>) a).size(); i++) out = out.conj(merge(((List<?>) a).get(i), ((List<?>) b).get(i)));
            return out.persistent();
        }
        return b == null ? a : b;
    }
}
