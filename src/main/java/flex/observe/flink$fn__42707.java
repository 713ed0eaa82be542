/*
 * Records flex.observe.flink in *loaded-libs* so require treats it as loaded; commute needs a
 * running transaction around this call.
 */
package flex.observe;

import clojure.lang.*;

/** Adds flex.observe.flink to *loaded-libs*. */
public final class flink$fn__42707 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                RT.var("clojure.core", "conj"), Symbol.intern("flex.observe.flink"));
    }
}
