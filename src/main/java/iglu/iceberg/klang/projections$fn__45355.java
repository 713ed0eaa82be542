/*
 * Collects every parsed part, in order, into one vector.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** xform handler of :column: the parts as a vector, a parsed selector. */
public final class projections$fn__45355 extends RestFn {
    /**
     * A required arity of zero sends every argument into the rest seq.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object parts) {
        return PersistentVector.create((ISeq) parts);
    }
}
