/*
 * Filters the candidate names of one namespace down to those that are Iceberg tables, returning
 * them in input order.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import org.apache.iceberg.catalog.Catalog;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;

/** The names that are Iceberg tables: known from the last cycle, or confirmed by the catalog. */
public final class iceberg$iceberg_table_names extends AFunction {
    public Object invoke(Object catalog, Object nsVec, Object names, Object knownTables) {
        // The namespace vector's levels are converted to the String array that Namespace.of takes.
        Namespace ns = Namespace.of((String[]) RT.seqToTypedArray(String.class, RT.seq(nsVec)));
        IPersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(names); s != null; s = s.next()) {
            String name = (String) s.first();
            // A name known from the previous cycle is accepted without asking the catalog: the ||
            // short-circuits, so tableExists runs only for names missing from knownTables.
            // knownTables must be a persistent set of [nsVec name] tuples.
            if (((IPersistentSet) knownTables).contains(Tuple.create(nsVec, name))
                || ((Catalog) catalog).tableExists(TableIdentifier.of(ns, name))) {
                out = out.cons(name);
            }
        }
        return out;
    }
}
