/*
 * Lays req over the client's :http-opts, sends the result through make-request, and has
 * decode-body turn the response into the return value.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Sends req with the client's :http-opts and returns its decoded body. */
public final class client$request extends AFunction {
    private static final Var makeRequest = RT.var("flex.flink.ververica.client", "make-request");
    private static final Var decodeBody = RT.var("flex.flink.ververica.client", "decode-body");
    private static final Var merge = RT.var("clojure.core", "merge");

    @Override
    public Object invoke(Object req, Object opts) {
        // merge lets later maps win, so a key in req overrides the same key in :http-opts.
        Object full = ((IFn) merge.getRawRoot()).invoke(RT.get(opts, RT.keyword(null, "http-opts")), req);
        // decode-body is given the caller's req, not the merged map, together with opts.
        return ((IFn) decodeBody.getRawRoot()).invoke(((IFn) makeRequest.getRawRoot()).invoke(full, opts), req, opts);
    }
}
