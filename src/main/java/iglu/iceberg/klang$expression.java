/*
 * Compiles kJQ text in two steps: tree parses the text, then xform turns the tree into a function
 * using the same options. The one-argument form passes nil options.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (expression text) / (expression text opts): kJQ text compiled into a fn of one input. */
public final class klang$expression extends AFunction {
    private static final Var tree = RT.var("iglu.iceberg.klang", "tree"), xform = RT.var("iglu.iceberg.klang", "xform");

    public Object invoke(Object text) {
        return invoke(text, null);
    }

    public Object invoke(Object text, Object opts) {
        return xform.invoke(tree.invoke(text, opts), opts);
    }
}
