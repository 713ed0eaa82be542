/*
 * Conjoins the jobs namespace symbol into the set held by the *loaded-libs* ref through commute.
 */
package flex.instruct.components.observation.flink;

import clojure.lang.*;

/** Adds flex.instruct.components.observation.flink.jobs to *loaded-libs*. */
public final class jobs$fn__42817 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                RT.var("clojure.core", "conj"), Symbol.intern("flex.instruct.components.observation.flink.jobs"));
    }
}
