/*
 * Materializes the table-state view as a map from each snapshot's [namespace name] key to its full
 * data, keeping only snapshots whose type equals the view key.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** materialize :iceberg/table-state: {[ns-vec name] capture} of this cycle, read back by table-states next cycle. */
public final class iceberg$fn__43450 extends AFunction {
    public Object invoke(Object viewKey, Object domainId, Object snapshots, Object priorView) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(snapshots); s != null; s = s.next()) {
            if (RT.get(s.first(), RT.keyword(null, "type")) == viewKey) {
                // If a key repeats, the later snapshot's data replaces the earlier one.
                out = out.assoc(RT.get(s.first(), RT.keyword(null, "key")), RT.get(s.first(), RT.keyword(null, "data")));
            }
        }
        return out;
    }
}
