/*
 * Merges the client's HTTP defaults into a request, sends it through make-request, and hands the
 * raw response to decode-body together with the original request and opts.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Sends req with the client's :http-opts (headers merged) and returns its decoded body. */
public final class client$request extends AFunction {
    private static final Var makeRequest = RT.var("flex.flink.admin.client", "make-request");
    private static final Var decodeBody = RT.var("flex.flink.admin.client", "decode-body");
    private static final Var merge = RT.var("clojure.core", "merge");
    private static final Keyword httpOpts = RT.keyword(null, "http-opts");
    private static final Keyword headers = RT.keyword(null, "headers");

    @Override
    public Object invoke(Object req, Object opts) {
        IFn mergeFn = (IFn) merge.getRawRoot();
        Object clientHttpOpts = RT.get(opts, httpOpts);
        // merge lets later maps win: req overrides :http-opts, and the last map replaces :headers
        // with both header maps merged, req's entries winning; defaults {"Accept" "a"} and req
        // headers {"X" "b"} give both headers.
        Object full = mergeFn.invoke(clientHttpOpts, req,
                RT.map(headers, mergeFn.invoke(RT.get(clientHttpOpts, headers), RT.get(req, headers))));
        // decode-body gets the unmerged req, so it sees the caller's :as rather than any default.
        return ((IFn) decodeBody.getRawRoot()).invoke(((IFn) makeRequest.getRawRoot()).invoke(full, opts), req, opts);
    }
}
