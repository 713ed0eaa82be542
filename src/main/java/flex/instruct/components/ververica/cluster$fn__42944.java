/*
 * Describes a platform instruction in one line, using its normalised :url and its :namespace.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** describe of :ververica-platform/cluster: URL and namespace; a token shows only as a SHA-512 prefix. */
public final class cluster$fn__42944 extends AFunction {
    private static final Var sha512Var = RT.var("flex.instruct.components.ververica.cluster", "sha512");

    @Override
    public Object invoke(Object key, Object instruction) {
        // The token itself never appears in the text. When present, it shows only as the first 12
        // hex characters of its SHA-512; when absent, the parenthesised part is left out.
        Object token = RT.get(instruction, RT.keyword(null, "api-token"));
        return "Ververica Platform " + RT.get(instruction, RT.keyword(null, "url")) + " namespace "
                + RT.get(instruction, RT.keyword(null, "namespace")) + (token == null ? ""
                : " (token sha512 " + ((String) ((IFn) sha512Var.getRawRoot()).invoke(token)).substring(0, 12) + ")");
    }
}
