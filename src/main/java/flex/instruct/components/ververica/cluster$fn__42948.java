/*
 * Starts the platform component by building a client from its instruction.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** init of :ververica-platform/cluster: a client of the platform, its :id the instruction's. */
public final class cluster$fn__42948 extends AFunction {
    private static final Var clientVar = RT.var("flex.flink.ververica.client", "client");

    @Override
    public Object invoke(Object phase, Object key, Object instruction) {
        // The client's :id is copied from :instruct/id, the same way cluster$instructions builds
        // its own client. Both therefore carry the id that fn__42941 derives from the URL and
        // namespace.
        return ((IFn) clientVar.getRawRoot()).invoke(RT.assoc(instruction, RT.keyword(null, "id"),
                RT.get(instruction, RT.keyword("instruct", "id"))));
    }
}
