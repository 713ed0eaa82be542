/*
 * Normalizes connection options into a client map. The URL is stringified, trimmed and stripped of
 * trailing slashes, defaults are filled in, and transport options are built from the :timeout,
 * :permissive-ssl? and :api-token entries.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * A client of a Ververica Platform: opts with :url trimmed of a trailing slash, :namespace
 * ("default" when none), :label (the URL when none) and :http-opts.
 */
public final class client$client extends AFunction {
    private static final Var httpOpts = RT.var("flex.flink.ververica.client", "http-opts");
    private static final Keyword urlKey = RT.keyword(null, "url");
    private static final Keyword namespaceKey = RT.keyword(null, "namespace");
    private static final Keyword labelKey = RT.keyword(null, "label");

    @Override
    public Object invoke(Object opts) {
        // Every trailing slash is removed, e.g. a URL ending "/ui//" ends in "/ui", so callers can
        // append paths that start with a slash; a missing :url throws NullPointerException.
        String url = RT.get(opts, urlKey).toString().trim().replaceAll("/+$", "");
        Object withNamespace = RT.assoc(RT.assoc(opts, urlKey, url), namespaceKey,
                RT.get(opts, namespaceKey, "default"));
        // The default label is the normalized URL, not the raw one.
        return RT.assoc(RT.assoc(withNamespace, labelKey, RT.get(opts, labelKey, url)), RT.keyword(null, "http-opts"),
                ((IFn) httpOpts.getRawRoot()).invoke(RT.get(opts, RT.keyword(null, "timeout")),
                        RT.get(opts, RT.keyword(null, "permissive-ssl?")), RT.get(opts, RT.keyword(null, "api-token"))));
    }
}
