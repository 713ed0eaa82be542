/*
 * Same shape as selector-fn but looks the path up with get-in-jq; xform's selector handler picks
 * this form when a path part is a map or a negative Long.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (selector-v2-fn {:keys [selector/v2 xform]}): fn of an input: get-in-jq of the path, then xform when given. */
public final class klang$selector_v2_fn extends AFunction {
    private static final Var getInJq = RT.var("iglu.iceberg.klang", "get-in-jq");

    public Object invoke(Object selector) {
        // The key is the namespaced :selector/v2, not :selector.
        Object path = RT.get(selector, RT.keyword("selector", "v2"));
        IFn xform = (IFn) RT.get(selector, RT.keyword(null, "xform"));
        return new AFunction() {
            public Object invoke(Object input) {
                Object value = getInJq.invoke(input, path);
                return xform == null ? value : xform.invoke(value);
            }
        };
    }
}
