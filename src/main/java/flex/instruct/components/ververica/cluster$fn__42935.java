/*
 * Decides whether a platform component is configured at all, and returns either the completed seed
 * or nil.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * seed of :ververica-platform/cluster: the values with :namespace "default" when none is given,
 * or nil when one of required-inputs is absent.
 */
public final class cluster$fn__42935 extends AFunction {
    private static final Var requiredInputsVar = RT.var("flex.instruct.components.ververica.cluster", "required-inputs");
    private static final Keyword namespaceKey = RT.keyword(null, "namespace");

    @Override
    public Object invoke(Object key, Object values) {
        // Any required input that is absent or nil makes the whole seed nil, which
        // cluster$instructions treats as no platform configured.
        for (Object input : (Iterable<?>) requiredInputsVar.getRawRoot()) {
            if (RT.get(values, input) == null) {
                return null;
            }
        }
        // The default applies only when :namespace is absent from values. For example, once the
        // required inputs are present, {:url u} becomes {:url u :namespace "default"}.
        return RT.assoc(values, namespaceKey, RT.get(values, namespaceKey, "default"));
    }
}
