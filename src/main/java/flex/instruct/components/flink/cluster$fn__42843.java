/*
 * Builds a one-line description from :label and :url. When :api-token is set, it adds only the
 * first 12 of the 128 hex characters sha512 returns, so the token itself never appears.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** describe of :flink/cluster: label and URL; an API token shows only as a SHA-512 prefix. */
public final class cluster$fn__42843 extends AFunction {
    private static final Var sha512Var = RT.var("flex.instruct.components.flink.cluster", "sha512");

    @Override
    public Object invoke(Object key, Object instruction) {
        Object token = RT.get(instruction, RT.keyword(null, "api-token"));
        return "Flink cluster " + RT.get(instruction, RT.keyword(null, "label")) + " at "
                + RT.get(instruction, RT.keyword(null, "url")) + (token == null ? ""
                : " (token sha512 " + ((String) ((IFn) sha512Var.getRawRoot()).invoke(token)).substring(0, 12) + ")");
    }
}
