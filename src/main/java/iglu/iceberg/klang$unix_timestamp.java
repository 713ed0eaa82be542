/*
 * Tries the two formatters in order and returns the first successful parse; a formatter that
 * rejects the text throws IllegalArgumentException, and the next one is tried.
 */
package iglu.iceberg;

import clojure.lang.*;
import org.joda.time.format.DateTimeFormatter;

/** (unix-timestamp text): epoch millis of ISO-8601 text, extended form else basic; nil when neither parses. */
public final class klang$unix_timestamp extends AFunction {
    private static final Var[] formats = {RT.var("iglu.iceberg.klang", "extended-8601-fmt"), RT.var("iglu.iceberg.klang", "basic-8601-fmt")};

    public Object invoke(Object text) {
        // Input that is not a string, such as a number or nil, skips parsing and yields nil.
        if (text instanceof String) for (Var format : formats) {
            try {
                return ((DateTimeFormatter) format.deref()).parseMillis((String) text);
            } catch (IllegalArgumentException e) {
                // try the next form
            }
        }
        return null;
    }
}
