/*
 * Walks the row recursively along the selector's parts. A column step on a map keeps just that
 * key, a subscript narrows a list, and a column step that reaches a list is applied to each
 * element. Found values are rebuilt as single-key maps, so the output keeps the row's nesting.
 */
package iglu.iceberg.klang;

import clojure.lang.*;
import java.util.List;
import java.util.Map;

/**
 * Attempts to project a selector (apply slice and map indexes) to the row, keeping the row's shape:
 * {:order {:line_items [{:sku ..} ..]}}, or ::missing. A column step on a list applies to each element.
 */
public final class projections$maybe_project_selector extends AFunction {
    private static final String NS = "iglu.iceberg.klang.projections";
    private static final Var PART = RT.var(NS, "maybe-project-selector-part"), MISSING = RT.var(NS, "missing");
    private static final Keyword COL_IDENT = RT.keyword(null, "col-ident");

    public Object invoke(Object row, Object parsedSelector) {
        return project(row, RT.seq(parsedSelector));
    }

    private static Object project(Object val, ISeq parts) {
        // Once the parts are used up, the value reached is returned whole.
        if (parts == null) return val;
        Object missing = MISSING.getRawRoot();
        // The column step is not consumed here; each retries the same parts on every element.
        if (COL_IDENT.equals(RT.nth(parts.first(), 0)) && val instanceof List) return each((List<?>) val, parts);
        Object selected = PART.invoke(val, parts.first());
        if (selected == missing) return missing;
        if (selected instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) selected;
            Object projected = project(entry.getValue(), parts.next());
            // A missing value below a key propagates up, so a path found only part way yields
            // ::missing, not an empty map.
            return projected == missing ? missing : RT.map(entry.getKey(), projected);
        }
        // A result that is not an entry comes from a subscript and is a list; the remaining parts
        // apply to each selected element.
        return each((List<?>) selected, parts.next());
    }

    private static Object each(List<?> list, ISeq parts) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (Object element : list) {
            Object projected = project(element, parts);
            // An element that lacks the path becomes nil, so positions line up with the row's
            // list. For example, [{:sku 1} {}] projected on sku gives [{:sku 1} nil]. A list step
            // therefore never yields ::missing.
            out = out.conj(projected == MISSING.getRawRoot() ? null : projected);
        }
        return out.persistent();
    }
}
