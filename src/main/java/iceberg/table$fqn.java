/*
 * Builds a dotted full table name by appending the name to the namespace levels and joining them
 * with ".". For ["db" "sales"] and "orders" it gives "db.sales.orders"; vec makes conj append at
 * the end.
 */
package iceberg;

import clojure.lang.*;

/** The table name prefixed by its namespace levels, joined with ".". */
public final class table$fqn extends AFunction {
    private static final Var JOIN = RT.var("clojure.string", "join"), CONJ = RT.var("clojure.core", "conj"), VEC = RT.var("clojure.core", "vec");

    public Object invoke(Object nsVec, Object name) {
        return ((IFn) JOIN.getRawRoot()).invoke(".", ((IFn) CONJ.getRawRoot()).invoke(((IFn) VEC.getRawRoot()).invoke(nsVec), name));
    }
}
