/*
 * Scans the values of :timestamps and keeps the largest positive number; zero, negative and
 * non-numeric values are ignored, so a job without a positive timestamp gives nil.
 */
package flex.flink;

import clojure.lang.*;

/** The job's latest state transition: the highest positive value of its :timestamps, or nil. */
public final class snapshots$last_activity extends AFunction {
    private static final Keyword TIMESTAMPS = RT.keyword(null, "timestamps");

    public Object invoke(Object job) {
        Object last = null;
        for (ISeq s = RT.seq(RT.vals(RT.get(job, TIMESTAMPS))); s != null; s = s.next())
            if (s.first() instanceof Number && Numbers.isPos(s.first()) && (last == null || Numbers.gt(s.first(), last)))
                last = s.first();
        return last;
    }
}
