/*
 * Builds the ExceptionInfo but does not throw it; validate-projections does. The message shows the
 * path in jq form, and the data holds the raw path under :path.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** The error for projections that conflict at path. */
public final class projections$conflicting_paths extends AFunction {
    private static final Var JQ_PATH = RT.var("iglu.iceberg.klang.projections", "clj-path->jq-path");
    private static final Keyword PATH = RT.keyword(null, "path");

    public Object invoke(Object path) {
        return new ExceptionInfo("Conflicting projections at " + JQ_PATH.invoke(path), RT.map(PATH, path));
    }
}
