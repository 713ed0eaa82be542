/*
 * Delegates straight to clojure.data.json/read-str with no options, so invalid text surfaces as
 * that call's exception.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (parse-json x): JSON text as Clojure data; object keys stay strings. */
public final class klang$parse_json extends AFunction {
    private static final Var readStr = RT.var("clojure.data.json", "read-str");

    public Object invoke(Object x) {
        return readStr.invoke(x);
    }
}
