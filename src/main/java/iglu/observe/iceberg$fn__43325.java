/*
 * Collects every namespace by walking listNamespaces recursively from the root. Each namespace is
 * returned as a vector of its level strings, in the order it was first found.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.LinkedHashSet;
import java.util.Set;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.SupportsNamespaces;

/** observe :iceberg/catalog: {:namespaces [ns-vec ...]}, nested namespaces included. */
public final class iceberg$fn__43325 extends AFunction {
    private static void walk(SupportsNamespaces catalog, Namespace parent, Set<PersistentVector> out) {
        for (Namespace ns : catalog.listNamespaces(parent)) {
            // add returns false for a namespace already seen, so it is neither repeated nor walked
            // again. Insertion order puts each parent before its children.
            if (out.add(PersistentVector.create((Object[]) ns.levels()))) {
                walk(catalog, ns, out);
            }
        }
    }

    public Object invoke(Object type, Object state, Object ctx, Object command) {
        Set<PersistentVector> out = new LinkedHashSet<>();
        // A missing catalog, or one without namespace support, gives empty :namespaces, and then
        // no tables are listed.
        if (RT.get(state, RT.keyword(null, "catalog")) instanceof SupportsNamespaces catalog) {
            walk(catalog, Namespace.empty(), out);
        }
        return RT.mapUniqueKeys(RT.keyword(null, "namespaces"), PersistentVector.create(out));
    }
}
