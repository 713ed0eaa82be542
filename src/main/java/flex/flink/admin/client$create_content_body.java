/*
 * Wraps a jar's bytes in a single-part multipart/form-data body for upload. The returned
 * :content-type names the same boundary that separates the part in :body.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A multipart/form-data body with one part "jarfile" holding the jar: {:content-type :body bytes}. */
public final class client$create_content_body extends AFunction {
    private static final Keyword contentType = RT.keyword(null, "content-type"), body = RT.keyword(null, "body");

    @Override
    public Object invoke(Object filename, Object bytes) {
        // A random UUID serves as the boundary, so it is very unlikely to occur inside the jar
        // bytes and end the part early.
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"jarfile\"; filename=\""
                + filename + "\"\r\nContent-Type: application/x-java-archive\r\n\r\n";
        out.writeBytes(head.getBytes(StandardCharsets.UTF_8));
        // bytes must be a byte[]; any other type throws ClassCastException.
        out.writeBytes((byte[]) bytes);
        // The closing delimiter carries the extra "--" that marks the last part.
        out.writeBytes(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return RT.map(contentType, "multipart/form-data; boundary=" + boundary, body, out.toByteArray());
    }
}
