/*
 * Builds the browser's table list from the cycle's :iceberg/table snapshots, ordered by their
 * [namespace name] key and reduced to each snapshot's data map.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import java.util.ArrayList;
import java.util.List;

/** materialize :iceberg/tables: the browser's list of this cycle's table snapshot data, by [namespace name]. */
public final class iceberg$fn__43444 extends AFunction {
    private static final Keyword key = RT.keyword(null, "key");

    public Object invoke(Object viewKey, Object domainId, Object snapshots, Object priorView) {
        List<Object> tables = new ArrayList<>();
        for (ISeq s = RT.seq(snapshots); s != null; s = s.next()) {
            if (RT.get(s.first(), RT.keyword(null, "type")) == RT.keyword("iceberg", "table")) {
                tables.add(s.first());
            }
        }
        // Sorting happens on whole snapshots before their data is extracted, because the key lives
        // outside data; Util.compare uses Clojure's ordering of the key vectors.
        tables.sort((a, b) -> Util.compare(RT.get(a, key), RT.get(b, key)));
        // After this step the list holds data maps only, so the key is no longer available.
        tables.replaceAll(s -> RT.get(s, RT.keyword(null, "data")));
        return PersistentVector.create(tables);
    }
}
