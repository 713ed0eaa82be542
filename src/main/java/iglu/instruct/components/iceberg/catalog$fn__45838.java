/*
 * Adds :instruct/key and a derived :instruct/id to the seed and ignores the context.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** instruct of :iceberg/catalog: the seed with its key and an id that the uri fixes across restarts. */
public final class catalog$fn__45838 extends AFunction {
    private static final Keyword instructKey = RT.keyword("instruct", "key");
    private static final Keyword instructId = RT.keyword("instruct", "id");

    @Override
    public Object invoke(Object key, Object seed, Object ctx) {
        // The id is the hex of the uri string's hashCode, which String computes from its
        // characters alone, so equal uris give equal ids. The string key "uri" means seed keys are
        // property strings.
        String id = "iceberg-catalog-" + Integer.toHexString(RT.get(seed, "uri").hashCode());
        return RT.assoc(RT.assoc(seed, instructKey, key), instructId, id);
    }
}
