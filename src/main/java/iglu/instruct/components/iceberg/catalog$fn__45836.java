/*
 * Checks each key of required-inputs against the gathered values and stops at the first absent
 * one.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/** seed of :iceberg/catalog: the values when every required input is set, else nil. */
public final class catalog$fn__45836 extends AFunction {
    private static final Var requiredInputsVar = RT.var("iglu.instruct.components.iceberg.catalog", "required-inputs");

    @Override
    public Object invoke(Object key, Object values) {
        for (ISeq s = RT.seq(requiredInputsVar.getRawRoot()); s != null; s = s.next()) {
            // RT.get gives null both for an absent key and for a key bound to nil, so either
            // counts as unset. An empty required-inputs accepts any values.
            if (RT.get(values, s.first()) == null) {
                return null;
            }
        }
        return values;
    }
}
