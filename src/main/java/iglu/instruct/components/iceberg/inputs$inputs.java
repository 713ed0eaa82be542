/*
 * Maps each property name given to the environment variable that property-var makes of it. A
 * repeated name assocs the same pair again, and calling with no arguments gives an empty map.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** {property (property-var property)} for each of the given Iceberg properties. */
public final class inputs$inputs extends RestFn {
    private static final Var propertyVarVar = RT.var("iglu.instruct.components.iceberg.inputs", "property-var");

    @Override
    public int getRequiredArity() {
        return 0;
    }

    @Override
    protected Object doInvoke(Object properties) {
        // A transient map is filled and made persistent once at the end. For example, (inputs
        // "uri") gives {"uri" "ICEBERG_URI"}.
        ITransientMap inputs = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(properties); s != null; s = s.next()) {
            inputs = inputs.assoc(s.first(), ((IFn) propertyVarVar.getRawRoot()).invoke(s.first()));
        }
        return inputs.persistent();
    }
}
