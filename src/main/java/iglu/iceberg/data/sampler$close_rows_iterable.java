/*
 * Releases the rows a scan opened. The producer calls it from its finally with whatever the holder
 * had, which may be nil.
 */
package iglu.iceberg.data;

import clojure.lang.*;
import java.io.Closeable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Closes the rows of a scan (nil-safe), logging a failure with the request's table and id. */
public final class sampler$close_rows_iterable extends AFunction {
    private static final Logger LOG = LoggerFactory.getLogger("iglu.iceberg.data.sampler");
    private static final Keyword NAMESPACE = RT.keyword(null, "namespace"), TABLE = RT.keyword(null, "table"),
            REQUEST_ID = RT.keyword(null, "request-id");

    public Object invoke(Object request, Object rows) {
        try {
            // A value that is not Closeable fails the cast. That exception is caught and logged
            // like a close failure.
            if (rows != null) ((Closeable) rows).close();
        } catch (Exception e) {
            // Failures are logged, not rethrown, so closing never changes the query's outcome.
            // SLF4J logs the trailing exception with its stack trace.
            LOG.warn("Cannot close the rows of {} {} (request {})", RT.get(request, NAMESPACE), RT.get(request, TABLE),
                    RT.get(request, REQUEST_ID), e);
        }
        return null;
    }
}
