/*
 * Hashes a string with SHA-512 and renders the 64-byte digest as 128 lower-case hex characters.
 */
package flex.instruct.components.flink;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

/** The SHA-512 digest of s (UTF-8) as lower-case hex. */
public final class cluster$sha512 extends AFunction {
    @Override
    public Object invoke(Object s) {
        try {
            // An argument that is not a String fails the cast with ClassCastException.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-512")
                    .digest(((String) s).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception from getInstance unchanged, without a
            // throws clause.
            throw Util.sneakyThrow(e);
        }
    }
}
