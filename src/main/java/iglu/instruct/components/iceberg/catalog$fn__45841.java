/*
 * Builds a one-line description: the component key, the id, the uri with credentials and query cut
 * off, and the catalog implementation.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** describe of :iceberg/catalog: id, uri (without user info or query) and implementation; no secret. */
public final class catalog$fn__45841 extends AFunction {
    @Override
    public Object invoke(Object key, Object instruction) {
        String uri = ((String) RT.get(instruction, "uri")).replaceAll("//[^/@]*@", "//").replaceAll("[?;].*", "");
        // Without catalog-impl, the word rest is shown.
        return key + " " + RT.get(instruction, RT.keyword("instruct", "id")) + " " + uri + " "
                + RT.get(instruction, "catalog-impl", "rest");
    }
}
