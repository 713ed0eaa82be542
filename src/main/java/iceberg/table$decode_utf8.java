/*
 * Strictly decodes a ByteBuffer's remaining bytes as UTF-8.
 */
package iceberg;

import clojure.lang.AFunction;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/** The remaining bytes as a UTF-8 string, or nil when they are not valid UTF-8; the buffer's position is kept. */
public final class table$decode_utf8 extends AFunction {
    public Object invoke(Object buffer) {
        try {
            // A fresh decoder reports malformed input as an exception instead of replacing it, and
            // the catch turns that into nil. Decoding a duplicate keeps the caller's position.
            return StandardCharsets.UTF_8.newDecoder().decode(((ByteBuffer) buffer).duplicate()).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }
}
