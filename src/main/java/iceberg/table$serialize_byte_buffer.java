/*
 * Renders binary data as text. decode-utf8 is tried first, and only bytes that fail strict
 * decoding fall back to base64; neither step moves the buffer's position.
 */
package iceberg;

import clojure.lang.*;

/** The bytes as UTF-8 text when they decode, else as base64. */
public final class table$serialize_byte_buffer extends AFunction {
    private static final Var DECODE_UTF8 = RT.var("iceberg.table", "decode-utf8"), BASE64_ENCODE = RT.var("iceberg.table", "base64-encode");

    public Object invoke(Object buffer) {
        Object s = ((IFn) DECODE_UTF8.getRawRoot()).invoke(buffer);
        return s != null ? s : ((IFn) BASE64_ENCODE.getRawRoot()).invoke(buffer);
    }
}
