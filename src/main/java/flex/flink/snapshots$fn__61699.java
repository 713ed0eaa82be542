/*
 * Answers true whatever the type argument, so job snapshots are aggregated.
 */
package flex.flink;

import clojure.lang.*;

/** aggregation? :flink/job: job snapshots are aggregated against the previous cycle's. */
public final class snapshots$fn__61699 extends AFunction {
    public Object invoke(Object type) {
        return Boolean.TRUE;
    }
}
