/*
 * Builds a fn that runs every value fn in the entries on the same whole input and collects the
 * results in one map.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (map-select-fn {:keys [map-select]}): object construction: a fn of an input to {k (vf input)} for each [k vf]. */
public final class klang$map_select_fn extends AFunction {
    public Object invoke(Object spec) {
        Object entries = RT.get(spec, RT.keyword(null, "map-select"));
        return new AFunction() {
            public Object invoke(Object input) {
                // Entries are assoc'ed in order, so a duplicate key keeps its last entry's value,
                // and no entries give an empty map.
                IPersistentMap out = PersistentArrayMap.EMPTY;
                for (ISeq s = RT.seq(entries); s != null; s = s.next())
                    out = out.assoc(RT.first(s.first()), ((IFn) RT.second(s.first())).invoke(input));
                return out;
            }
        };
    }
}
