/*
 * Ignores the component key and returns the shared rest-catalog-inputs map. The map is read from
 * its var's root on each call, so a redefinition is seen.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** inputs of :iceberg/catalog: rest-catalog-inputs, {Iceberg property "ICEBERG_..."}. */
public final class catalog$fn__45834 extends AFunction {
    private static final Var restCatalogInputsVar = RT.var("iglu.instruct.components.iceberg.inputs", "rest-catalog-inputs");

    @Override
    public Object invoke(Object key) {
        return restCatalogInputsVar.getRawRoot();
    }
}
