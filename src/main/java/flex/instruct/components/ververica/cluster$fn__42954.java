/*
 * Stops the platform component: it releases nothing and always returns nil, whatever the phase,
 * key or client.
 */
package flex.instruct.components.ververica;

import clojure.lang.AFunction;

/** halt of :ververica-platform/cluster: its client holds nothing to release. */
public final class cluster$fn__42954 extends AFunction {
    @Override
    public Object invoke(Object phase, Object key, Object client) {
        return null;
    }
}
