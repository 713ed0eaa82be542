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
        Object b = RT.get(response, body);
        String s = b instanceof byte[] ? new String((byte[]) b, StandardCharsets.UTF_8) : b == null ? "" : b.toString();
        try {
            Object errs = RT.get(((IFn) readStr.getRawRoot()).invoke(s, keyFn, keywordVar.getRawRoot()), errors);
            if (errs instanceof Iterable) {
                StringJoiner j = new StringJoiner("; ");
                for (Object e : (Iterable<?>) errs) {
                    j.add(String.valueOf(e).lines().findFirst().orElse(""));
                }
                return j.toString();
            }
        } catch (Exception notJson) {
            // the body is plain text
        }
        return s;
    }
}
