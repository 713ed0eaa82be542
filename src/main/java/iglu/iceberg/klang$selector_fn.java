/*
 * Captures path and xform once and returns a closure that looks the path up in each input with
 * get-in-vec; with no :xform the looked-up value is returned unchanged.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (selector-fn {:keys [selector xform]}): fn of an input: get-in-vec of the path, then xform when given. */
public final class klang$selector_fn extends AFunction {
    private static final Var getInVec = RT.var("iglu.iceberg.klang", "get-in-vec");

    public Object invoke(Object selector) {
        Object path = RT.get(selector, RT.keyword(null, "selector"));
        // When :xform is present it must be callable, since it is cast to IFn here.
        IFn xform = (IFn) RT.get(selector, RT.keyword(null, "xform"));
        return new AFunction() {
            public Object invoke(Object input) {
                Object value = getInVec.invoke(input, path);
                return xform == null ? value : xform.invoke(value);
            }
        };
    }
}
