/*
 * Extracts a short readable error from a failed response for decode_body. It parses the body as
 * JSON. When the parsed value holds an iterable :errors, it joins the first line of each entry
 * with "; ". A body that is not JSON, or has no such list, comes back as plain text.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/** Flink's error text of a response: the first line of each of its {"errors": [...]}, else the body. */
public final class client$error_message extends AFunction {
    private static final Var readStr = RT.var("clojure.data.json", "read-str");
    private static final Var keywordVar = RT.var("clojure.core", "keyword");
    private static final Keyword body = RT.keyword(null, "body");
    private static final Keyword keyFn = RT.keyword(null, "key-fn");
    private static final Keyword errors = RT.keyword(null, "errors");

    @Override
    public Object invoke(Object response) {
        Object responseBody = RT.get(response, body);
        // A byte body is decoded as UTF-8. A nil body becomes the empty string, which decode_body
        // replaces with its own status message.
        String text = responseBody instanceof byte[] ? new String((byte[]) responseBody, StandardCharsets.UTF_8)
                : responseBody == null ? "" : responseBody.toString();
        try {
            Object errorList = RT.get(((IFn) readStr.getRawRoot()).invoke(text, keyFn, keywordVar.getRawRoot()),
                    errors);
            if (errorList instanceof Iterable) {
                StringJoiner firstLines = new StringJoiner("; ");
                for (Object error : (Iterable<?>) errorList) {
                    // Only each entry's first line is kept. For example, ["Job failed\n\tat x",
                    // "Bad id"] gives "Job failed; Bad id", and an empty entry contributes "".
                    firstLines.add(String.valueOf(error).lines().findFirst().orElse(""));
                }
                return firstLines.toString();
            }
        } catch (Exception notJson) {
            // the body is plain text
        }
        return text;
    }
}
