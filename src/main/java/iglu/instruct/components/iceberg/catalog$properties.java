/*
 * Serves as a filter over an instruction's entries: an entry passes when its key is a key of
 * rest-catalog-inputs.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.RT;
import clojure.lang.Var;

/** True when the key of an instruction's map entry is an Iceberg property of rest-catalog-inputs. */
public final class catalog$properties extends AFunction {
    private static final Var restCatalogInputsVar = RT.var("iglu.instruct.components.iceberg.inputs", "rest-catalog-inputs");

    @Override
    public Object invoke(Object entry) {
        // Only the key is checked, so an entry with a nil value still passes.
        return ((Associative) restCatalogInputsVar.getRawRoot()).containsKey(((java.util.Map.Entry) entry).getKey());
    }
}
