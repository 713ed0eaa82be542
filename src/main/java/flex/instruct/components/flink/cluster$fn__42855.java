/*
 * Stops the client created at init by passing it to shutdown and returns whatever shutdown
 * returns; phase and key go unused.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** halt of :flink/cluster: shuts its client down. */
public final class cluster$fn__42855 extends AFunction {
    private static final Var shutdownVar = RT.var("flex.flink.admin.client", "shutdown");

    @Override
    public Object invoke(Object phase, Object key, Object client) {
        return ((IFn) shutdownVar.getRawRoot()).invoke(client);
    }
}
