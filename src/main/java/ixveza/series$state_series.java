/*
 * Single pass with a one-segment buffer: value, from and to describe the run being built. A run is
 * flushed to segments when a point with a different state arrives, and the last run is flushed
 * after the loop.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * Turns a series of state points {:captured ms :value state}, in time order, into segments
 * {:value state :from ms :to ms}, one per run of equal states; a segment ends where the next
 * begins, the last at its last point.
 */
public final class series$state_series extends AFunction {
    private static final Keyword capturedKey = RT.keyword(null, "captured");
    private static final Keyword valueKey = RT.keyword(null, "value");
    private static final Keyword fromKey = RT.keyword(null, "from");
    private static final Keyword toKey = RT.keyword(null, "to");

    @Override
    public Object invoke(Object metrics) {
        PersistentVector segments = PersistentVector.EMPTY;
        Object value = null, from = null, to = null;
        // A separate flag is needed because a state may itself be nil, so value cannot mark
        // whether a run exists.
        boolean open = false;
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) {
            Object point = s.first();
            Object state = RT.get(point, valueKey), captured = RT.get(point, capturedKey);
            // States compare by Clojure equality, so equal maps or 1 and 1N continue the same run.
            if (open && !Util.equiv(state, value)) {
                // The closed segment ends at the new point's captured time, so consecutive
                // segments touch without gaps.
                segments = segments.cons(RT.map(valueKey, value, fromKey, from, toKey, captured));
                open = false;
            }
            if (!open) {
                open = true;
                from = captured;
                value = state;
            }
            // to follows the latest point and is only used by the final segment.
            to = captured;
        }
        // Example: points at 0 :a, 5 :a and 9 :b give [{:value :a :from 0 :to 9} {:value :b :from
        // 9 :to 9}]. Empty or nil input gives an empty vector.
        return !open ? segments : segments.cons(RT.map(valueKey, value, fromKey, from, toKey, to));
    }
}
