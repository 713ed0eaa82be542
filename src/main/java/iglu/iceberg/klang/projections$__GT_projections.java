/*
 * Runs the projection steps in order: the blank check, an instaparse parse with the namespace
 * parser, xform into selectors, a column-count limit, and then validate-projections, whose result
 * is returned.
 */
package iglu.iceberg.klang;

import clojure.lang.*;

/** Parses a projection text into a vector of parsed selectors (nil when blank), at most max-columns, without conflicts. */
public final class projections$__GT_projections extends AFunction {
    private static final String NS = "iglu.iceberg.klang.projections";
    private static final Var PARSER = RT.var(NS, "parser"), XFORM = RT.var(NS, "xform"), VALIDATE = RT.var(NS, "validate-projections"),
            PARSE = RT.var("instaparse.core", "parse"), FAILURE = RT.var("instaparse.core", "failure?"),
            VEC = RT.var("clojure.core", "vec");
    private static final Keyword LINE = RT.keyword(null, "line"), COLUMN = RT.keyword(null, "column"),
            FAILURE_KEY = RT.keyword(null, "failure"), COUNT = RT.keyword(null, "count");

    public Object invoke(Object text, Object maxColumns) {
        if (text == null || ((String) text).isBlank()) return null;
        // getRawRoot reads the parser's root value and ignores any thread binding.
        Object tree = PARSE.invoke(PARSER.getRawRoot(), text);
        if (RT.booleanCast(FAILURE.invoke(tree))) {
            // The failure goes into the ex-data under :failure, and the message carries its line
            // and column.
            throw new ExceptionInfo("Invalid projection at line " + RT.get(tree, LINE) + ", column " + RT.get(tree, COLUMN),
                    RT.map(FAILURE_KEY, tree));
        }
        // vec realises the xform result, so the count and the validation both work on a vector.
        Object selectors = VEC.invoke(XFORM.invoke(tree));
        // maxColumns must be a Number; three selectors with a limit of 2 throw, with :count 3 in
        // the ex-data.
        if (RT.count(selectors) > ((Number) maxColumns).longValue()) {
            throw new ExceptionInfo("Too many columns: " + RT.count(selectors) + ", at most " + maxColumns,
                    RT.map(COUNT, RT.count(selectors)));
        }
        return VALIDATE.invoke(selectors);
    }
}
