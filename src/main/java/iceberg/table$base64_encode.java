/*
 * Base64-encodes the bytes between a ByteBuffer's position and limit.
 */
package iceberg;

import clojure.lang.AFunction;
import java.nio.ByteBuffer;
import java.util.Base64;

/** The remaining bytes as base64; the buffer's position is kept. */
public final class table$base64_encode extends AFunction {
    public Object invoke(Object buffer) {
        // Reading through a duplicate moves only the copy's position, so the caller's buffer can
        // be read again.
        ByteBuffer view = ((ByteBuffer) buffer).duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }
}
