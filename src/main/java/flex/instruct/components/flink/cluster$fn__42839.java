/*
 * Completes the seed into the instruction by adding a normalised URL, a label, :instruct/key and
 * :instruct/id. ctx is not used.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * instruct of :flink/cluster: the seed with its :url trimmed of a trailing slash, a :label (the URL
 * when none is given) and an id made of the URL.
 */
public final class cluster$fn__42839 extends AFunction {
    private static final Keyword urlKey = RT.keyword(null, "url");
    private static final Keyword labelKey = RT.keyword(null, "label");
    private static final Keyword instructKey = RT.keyword("instruct", "key");
    private static final Keyword instructId = RT.keyword("instruct", "id");

    @Override
    public Object invoke(Object key, Object seed, Object ctx) {
        String url = RT.get(seed, urlKey).toString().trim().replaceAll("/+$", "");
        Object label = RT.get(seed, labelKey);
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(seed, urlKey, url), labelKey, label == null ? url : label),
                instructKey, key), instructId, "flink/cluster " + url);
    }
}
