/*
 * Writes each name, made into a string, as one jq step. A name that matches IDENTIFIER goes bare
 * after a dot; any other name is wrapped in double quotes.
 */
package iglu.iceberg.klang;

import clojure.lang.*;
import java.util.regex.Pattern;

/** A path of column names as jq text: ["order" "my col"] gives .order."my col". */
public final class projections$clj_path__GT_jq_path extends AFunction {
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z-_][-\\w\\/?]*");

    public Object invoke(Object path) {
        StringBuilder jqPath = new StringBuilder();
        for (ISeq s = RT.seq(path); s != null; s = s.next()) {
            String name = String.valueOf(s.first());
            // A name with a space, such as "my col", fails the match and is quoted. An empty path
            // yields the empty string.
            jqPath.append(IDENTIFIER.matcher(name).matches() ? "." + name : ".\"" + name + "\"");
        }
        return jqPath.toString();
    }
}
