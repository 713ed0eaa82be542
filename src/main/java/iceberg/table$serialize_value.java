/*
 * Dispatches on an Iceberg type to turn a record value into plain data. Nested types recurse
 * through record->map, serialize-map and serialize-list.
 */
package iceberg;

import clojure.lang.*;
import java.nio.ByteBuffer;
import org.apache.iceberg.types.Type;

/** A record value in a wire-serializable form: primitives as-is, nested types recursively, bytes as text, others as strings. */
public final class table$serialize_value extends AFunction {
    private static final Var PRIMITIVE_TYPES = RT.var("iceberg.table", "primitive-types"), RECORD_TO_MAP = RT.var("iceberg.table", "record->map"),
            SERIALIZE_MAP = RT.var("iceberg.table", "serialize-map"), SERIALIZE_LIST = RT.var("iceberg.table", "serialize-list"),
            SERIALIZE_BYTE_BUFFER = RT.var("iceberg.table", "serialize-byte-buffer");

    public Object invoke(Object v, Object type) {
        // nil returns before the type is inspected, so a null field of any type serializes to nil.
        if (v == null) return null;
        Type t = (Type) type;
        // Types listed in primitive-types pass through unchanged, except that any CharSequence
        // value is turned into a String.
        if (RT.contains(PRIMITIVE_TYPES.getRawRoot(), t.typeId()) == Boolean.TRUE) return v instanceof CharSequence ? v.toString() : v;
        switch (t.typeId()) {
            case STRUCT: return ((IFn) RECORD_TO_MAP.getRawRoot()).invoke(v, t.asStructType());
            case MAP: return ((IFn) SERIALIZE_MAP.getRawRoot()).invoke(v, t.asMapType());
            case LIST: return ((IFn) SERIALIZE_LIST.getRawRoot()).invoke(v, t.asListType());
            case BINARY: return ((IFn) SERIALIZE_BYTE_BUFFER.getRawRoot()).invoke(v);
            // FIXED values arrive as byte arrays and are wrapped in a ByteBuffer, so they share
            // the binary text-or-base64 path.
            case FIXED: return ((IFn) SERIALIZE_BYTE_BUFFER.getRawRoot()).invoke(ByteBuffer.wrap((byte[]) v));
            // Any other type, neither in primitive-types nor handled above, is rendered with
            // toString.
            default: return v.toString();
        }
    }
}
