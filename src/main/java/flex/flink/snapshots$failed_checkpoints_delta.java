/*
 * Compares the failed-checkpoint count of the current job observation with that of the previous
 * one and returns how many failures were added in between.
 */
package flex.flink;

import clojure.lang.*;

/**
 * The failed checkpoints since the previous observation of a job (its numberOfFailedCheckpoints
 * checkpoint metric); the current count when it went back (the job restarted); nil without both.
 */
public final class snapshots$failed_checkpoints_delta extends AFunction {
    private static final Keyword CHECKPOINTS = RT.keyword(null, "checkpoint-metrics"),
            FAILED = RT.keyword(null, "numberOfFailedCheckpoints");

    public Object invoke(Object current, Object previous) {
        Object currentCount = RT.get(RT.get(current, CHECKPOINTS), FAILED),
                previousCount = RT.get(RT.get(previous, CHECKPOINTS), FAILED);
        if (!(currentCount instanceof Number) || !(previousCount instanceof Number)) return null;
        // Counts 7 then 10 give 3; counts 10 then 2 mean the counter went back, so 2 is taken as
        // the failures since the reset.
        return Numbers.lt(currentCount, previousCount) ? currentCount : Numbers.minus(currentCount, previousCount);
    }
}
