/*
 * Resolves a function name by trying combinator-fn, then clj-n-arity with the string tests as a
 * fallback, then clj-1-arity. Each argument is compiled by value-fn, and a parallel vector holds
 * literals as plain values; the table that matches decides which vector is used.
 */
package iglu.iceberg;

import clojure.lang.*;
import java.util.regex.Pattern;

/**
 * (function-fn symbol args): the fn of an input for a named function with arguments: a combinator of the argument
 * fns (fnil takes its defaults as values), a clj-n-arity or string-test function partially applied (see
 * partial-fn), or a clj-1-arity one without arguments. A literal argument is passed as its value, any other as a fn
 * of the input. Unknown names throw.
 */
public final class klang$function_fn extends AFunction {
    private static final String NS = "iglu.iceberg.klang";
    private static final Var combinators = RT.var(NS, "combinator-fn"), nArity = RT.var(NS, "clj-n-arity"), oneArity = RT.var(NS, "clj-1-arity"),
        partial = RT.var(NS, "partial-fn"), valueFn = RT.var(NS, "value-fn"), explain = RT.var(NS, "explain");
    private static final Keyword DATA = RT.keyword(null, "data"), XFORM = RT.keyword(null, "xform");
    /**
     * These test names are keyed by strings, so they match only when symbol is a String.
     */
    private static final IPersistentMap TESTS = RT.map("startswith", test(0), "endswith", test(1), "contains", test(2), "test", test(3));

    private static IFn test(int kind) {
        return new AFunction() {
            public Object invoke(Object input, Object arg) {
                // A non-string input fails every test instead of throwing, and "test" compiles arg
                // as a regex on every call.
                if (!(input instanceof String)) return false;
                String text = (String) input, part = String.valueOf(arg);
                return kind == 0 ? text.startsWith(part) : kind == 1 ? text.endsWith(part) : kind == 2 ? text.contains(part) : Pattern.compile(part).matcher(text).find();
            }
        };
    }

    public Object invoke(Object symbol, Object args) {
        IPersistentVector fns = PersistentVector.EMPTY, vals = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(args); s != null; s = s.next()) {
            Object arg = s.first();
            boolean literal = arg instanceof IPersistentMap && ((IPersistentMap) arg).containsKey(DATA) && RT.get(arg, XFORM) == null;
            fns = fns.cons(valueFn.invoke(arg));
            // cons on a vector appends, so vals stays aligned with fns, and this reads the fn just
            // added.
            vals = vals.cons(literal ? RT.get(arg, DATA) : fns.nth(fns.count() - 1));
        }
        Object f = RT.get(combinators.deref(), symbol);
        // For fnil the first argument stays a fn while the defaults are values, so a default of 0
        // is passed as 0.
        if (f != null) return ((IFn) f).applyTo("fnil".equals(symbol) ? RT.cons(fns.nth(0), RT.next(vals)) : RT.seq(fns));
        f = RT.get(nArity.deref(), symbol, TESTS.valAt(symbol));
        if (f != null) return partial.applyTo(RT.cons(f, RT.seq(vals)));
        f = RT.get(oneArity.deref(), symbol);
        // Any argument at all sends a one-arity name on to the error.
        if (f != null && vals.count() == 0) return f;
        throw new ExceptionInfo("Unknown kJQ function " + explain.invoke(RT.cons(symbol, RT.seq(args))), RT.map(RT.keyword(null, "function"), symbol));
    }
}
