/*
 * Formats a call node as its head followed by the count of the remaining elements, so a node with
 * no arguments gives "length/0".
 */
package iglu.iceberg;

import clojure.lang.*;

/** (explain [function & args]): a call for messages, as name/arity, e.g. "sort-by/1". */
public final class klang$explain extends AFunction {
    public Object invoke(Object node) {
        return RT.first(node) + "/" + RT.count(RT.next(node));
    }
}
