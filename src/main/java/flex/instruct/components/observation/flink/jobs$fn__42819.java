/*
 * Returns the very INPUTS map of the flink observation, so both observations read the same
 * environment variables.
 */
package flex.instruct.components.observation.flink;

import clojure.lang.*;
import flex.instruct.components.observation.flink$fn__42804;

/** inputs :observation/flink-jobs: the FLINK_OBSERVATION_ inputs of :observation/flink. */
public final class jobs$fn__42819 extends AFunction {
    public Object invoke(Object key) {
        return flink$fn__42804.INPUTS;
    }
}
