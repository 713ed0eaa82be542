/*
 * Names the view that the signals derivation reads: always :iceberg/tables, whatever derivation
 * and domain id are passed.
 */
package iglu;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** derivation-command :derivation/iceberg-signals: reads the :iceberg/tables view. */
public final class compute$fn__62523 extends AFunction {
    public Object invoke(Object derivation, Object domainId) {
        return RT.keyword("iceberg", "tables");
    }
}
