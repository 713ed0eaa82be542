/*
 * Tries to read the response body as JSON and take its "message" field; a missing message or any
 * parse failure falls back to the raw text.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The message of an error response: its JSON "message" field, else the body. */
public final class client$error_message extends AFunction {
    private static final Var readStr = RT.var("clojure.data.json", "read-str");

    @Override
    public Object invoke(Object response) {
        Object body = RT.get(response, RT.keyword(null, "body"));
        String text = body == null ? "" : body.toString();
        try {
            // read-str is called without a key-fn, so keys stay strings and the lookup uses the
            // string "message", not a keyword.
            Object message = RT.get(((IFn) readStr.getRawRoot()).invoke(text), "message");
            return message == null ? text : message.toString();
        } catch (Exception notJson) {
            return text;
        }
    }
}
