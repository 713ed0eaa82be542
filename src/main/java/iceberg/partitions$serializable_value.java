/*
 * Converts a partition value for serialization. ByteBuffers go straight to serialize-byte-buffer,
 * and byte arrays are wrapped first so both take the same path. CharSequences become Strings, and
 * anything else passes through unchanged.
 */
package iceberg;

import clojure.lang.*;
import java.nio.ByteBuffer;

/** A partition value fit for the wire: bytes as text (see iceberg.table/serialize-byte-buffer), CharSequences as strings. */
public final class partitions$serializable_value extends AFunction {
    private static final Var SERIALIZE_BYTE_BUFFER = RT.var("iceberg.table", "serialize-byte-buffer");

    public Object invoke(Object v) {
        if (v instanceof ByteBuffer) return ((IFn) SERIALIZE_BYTE_BUFFER.getRawRoot()).invoke(v);
        if (v instanceof byte[]) return ((IFn) SERIALIZE_BYTE_BUFFER.getRawRoot()).invoke(ByteBuffer.wrap((byte[]) v));
        return v instanceof CharSequence ? v.toString() : v;
    }
}
