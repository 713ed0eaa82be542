/*
 * Adds the observation namespace's symbol to the set in the *loaded-libs* ref via commute and
 * conj.
 */
package flex.instruct.components.observation;

import clojure.lang.*;

/** Adds flex.instruct.components.observation.flink to *loaded-libs*. */
public final class flink$fn__42802 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                RT.var("clojure.core", "conj"), Symbol.intern("flex.instruct.components.observation.flink"));
    }
}
