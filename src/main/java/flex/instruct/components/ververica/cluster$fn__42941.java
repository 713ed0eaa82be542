/*
 * Completes the platform seed into an instruction, normalising the URL so the derived id stays
 * stable.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** instruct of :ververica-platform/cluster: the seed, :url trimmed, with an id of URL and namespace. */
public final class cluster$fn__42941 extends AFunction {
    private static final Keyword urlKey = RT.keyword(null, "url");

    @Override
    public Object invoke(Object key, Object seed, Object ctx) {
        // Trims whitespace and strips every trailing slash, so " abc// " becomes "abc". As a
        // result, URLs that differ only in these characters produce the same :instruct/id below.
        String url = RT.get(seed, urlKey).toString().trim().replaceAll("/+$", "");
        return RT.assoc(RT.assoc(RT.assoc(seed, urlKey, url), RT.keyword("instruct", "key"), key),
                RT.keyword("instruct", "id"),
                "ververica-platform/cluster " + url + " " + RT.get(seed, RT.keyword(null, "namespace")));
    }
}
