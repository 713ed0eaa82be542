/*
 * Runs the setup for iglu.iceberg.klang: it binds the compiler loader to this class's loader,
 * refers clojure.core, then requires each library under its alias. The finally block restores the
 * bindings even when a require throws.
 */
package iglu.iceberg;

import clojure.lang.*;

/** The ns form of iglu.iceberg.klang: refers clojure.core and requires what the functions and load() use. */
public final class klang$loading__6812__auto____43829 extends AFunction {
    private static final Var refer = RT.var("clojure.core", "refer"), require = RT.var("clojure.core", "require");
    private static final Keyword AS = RT.keyword(null, "as");

    public Object invoke() {
        // Binding LOADER first makes the requires below load classes through this class loader;
        // the pop in finally must pair with this push.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            refer.invoke(Symbol.intern("clojure.core"));
            String[][] libs = {{"clojure.set", "set"}, {"clojure.data.json", "json"}, {"clj-time.format", "time-format"},
                {"instaparse.core", "insta"}, {"instaparse.transform", "transform"}, {"iglu.iceberg.kjq", "kjq"}};
            for (String[] lib : libs) require.invoke(RT.vector(Symbol.intern(lib[0]), AS, Symbol.intern(lib[1])));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
