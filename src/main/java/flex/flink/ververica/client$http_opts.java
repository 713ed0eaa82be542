/*
 * Delegates unchanged to the admin client's http-opts with the same three arguments, so both
 * clients build transport options in one place.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Transport options, the same as the Flink client's: {:http-client :timeout :headers}. */
public final class client$http_opts extends AFunction {
    private static final Var flinkHttpOpts = RT.var("flex.flink.admin.client", "http-opts");

    @Override
    public Object invoke(Object timeout, Object permissiveSsl, Object apiToken) {
        return ((IFn) flinkHttpOpts.getRawRoot()).invoke(timeout, permissiveSsl, apiToken);
    }
}
