/*
 * Wraps a zero-argument function so its run time is logged at debug level, whether it returns or
 * throws. op and attrs only label the log line.
 */
package iceberg;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Calls f and logs op, attrs and the elapsed milliseconds; returns f's value, rethrows its failure. */
public final class timing$timed extends AFunction {
    private static final Logger log = LoggerFactory.getLogger("iceberg.timing");

    @Override
    public Object invoke(Object op, Object attrs, Object f) {
        // nanoTime is monotonic, so wall-clock changes cannot skew the measured duration.
        long t0 = System.nanoTime();
        try {
            Object result = ((IFn) f).invoke();
            // Integer division truncates: 1,999,999 ns is logged as 1 ms.
            log.debug("{} {} took {} ms", op, attrs, (System.nanoTime() - t0) / 1000000);
            return result;
        } catch (Throwable thrown) {
            log.debug("{} {} failed after {} ms: {}", op, attrs, (System.nanoTime() - t0) / 1000000, thrown.toString());
            throw thrown;
        }
    }
}
