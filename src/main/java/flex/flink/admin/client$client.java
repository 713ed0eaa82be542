/*
 * Turns user opts into a client map. It strips trailing slashes from both base URLs, then adds the
 * transport options built from :timeout, :permissive-ssl? and :api-token, an executor, and an atom
 * holding no SQL session yet. The request functions append paths to these URLs. They read
 * :http-opts, :executor and :sql-session from this map.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * A client of one Flink cluster: opts ({:id :url :sql-gateway-url :timeout :permissive-ssl?
 * :api-token}, URLs without a trailing slash) with its :http-opts, an :executor and an empty
 * :sql-session.
 */
public final class client$client extends AFunction {
    private static final Var httpOpts = RT.var("flex.flink.admin.client", "http-opts");
    private static final Var executor = RT.var("flex.flink.admin.client", "job-inspect-executor");
    private static final Keyword url = RT.keyword(null, "url"), sqlGatewayUrl = RT.keyword(null, "sql-gateway-url");

    private static IPersistentMap trim(IPersistentMap m, Keyword k) {
        Object value = m.valAt(k);
        return value == null ? m : m.assoc(k, value.toString().replaceAll("/+$", ""));
    }

    @Override
    public Object invoke(Object opts) {
        IPersistentMap m = trim(trim((IPersistentMap) opts, url), sqlGatewayUrl);
        // A new atom is created per call, so each client map keeps its own SQL session handle.
        return m.assoc(RT.keyword(null, "http-opts"), httpOpts.invoke(m.valAt(RT.keyword(null, "timeout")),
                        m.valAt(RT.keyword(null, "permissive-ssl?")), m.valAt(RT.keyword(null, "api-token"))))
                .assoc(RT.keyword(null, "executor"), executor.invoke())
                .assoc(RT.keyword(null, "sql-session"), new Atom(null));
    }
}
