/*
 * Closes the started value's :catalog when it implements AutoCloseable. A failure to close is
 * logged as a warning and not rethrown, so halting goes on, and the method always returns nil.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.slf4j.LoggerFactory;

/** halt of :iceberg/catalog: closes the catalog when it can be closed; a failure is logged. */
public final class catalog$fn__45851 extends AFunction {
    @Override
    public Object invoke(Object phase, Object key, Object value) {
        // A value without :catalog, or a catalog that cannot be closed, is left alone.
        if (RT.get(value, RT.keyword(null, "catalog")) instanceof AutoCloseable closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
                LoggerFactory.getLogger("iglu.instruct.components.iceberg.catalog").warn("Closing the catalog failed", e);
            }
        }
        return null;
    }
}
