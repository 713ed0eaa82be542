/*
 * For example, "io-impl" gives ICEBERG_IO_IMPL. Upper-casing with Locale.ROOT keeps the result the
 * same whatever the default locale.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;

/** The environment variable of an Iceberg property: ICEBERG_ + the property upper-cased, . and - as _. */
public final class inputs$property_var extends AFunction {
    @Override
    public Object invoke(Object property) {
        return "ICEBERG_" + ((String) property).toUpperCase(java.util.Locale.ROOT).replace('.', '_').replace('-', '_');
    }
}
