/*
 * Runs instaparse on the text with the caller's parser, or the default kJQ parser, and either
 * returns the tree or raises on failure.
 */
package iglu.iceberg;

import clojure.lang.*;

/**
 * (tree text) / (tree text {:keys [parser total?]}): the hiccup parse of text, by default with iglu.iceberg.kjq/parser.
 * A failure throws ex-info carrying its line, column, index and reason; with total? it is marked in the tree instead.
 */
public final class klang$tree extends AFunction {
    private static final Var kjqParser = RT.var("iglu.iceberg.kjq", "parser"), parse = RT.var("instaparse.core", "parse"),
        failure = RT.var("instaparse.core", "failure?");
    private static final Keyword TOTAL = RT.keyword(null, "total?");

    public Object invoke(Object text) {
        return invoke(text, null);
    }

    public Object invoke(Object text, Object opts) {
        // opts may be nil; a lookup on nil falls back to the default parser.
        Object parser = RT.get(opts, RT.keyword(null, "parser"), kjqParser.deref());
        // With total? the result is returned without the failure check, so any failure shows up
        // inside the tree and callers must look for it there.
        if (RT.booleanCast(RT.get(opts, TOTAL))) return parse.invoke(parser, text, RT.keyword(null, "total"), true);
        Object tree = parse.invoke(parser, text);
        if (RT.booleanCast(failure.invoke(tree)))
            throw new ExceptionInfo("Invalid kJQ at line " + RT.get(tree, RT.keyword(null, "line")) + ", column " + RT.get(tree, RT.keyword(null, "column")),
                (IPersistentMap) tree);
        return tree;
    }
}
