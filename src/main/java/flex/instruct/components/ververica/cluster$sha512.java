/*
 * Hashes s by delegating to the Flink cluster component's sha512, so a token hashed here gives the
 * same digest as one hashed there.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The SHA-512 digest of s (UTF-8) as lower-case hex, as flex.instruct.components.flink.cluster/sha512 gives it. */
public final class cluster$sha512 extends AFunction {
    private static final Var flinkSha512Var = RT.var("flex.instruct.components.flink.cluster", "sha512");

    @Override
    public Object invoke(Object s) {
        return ((IFn) flinkSha512Var.getRawRoot()).invoke(s);
    }
}
