/*
 * Builds the fn for a named function with arguments: the extra arguments are fixed, and one slot
 * is left for the piped input.
 */
package iglu.iceberg;

import clojure.lang.*;

/**
 * (partial-fn f & [arg & more]): f alone without args; else a fn of the input that goes last for a partial-arity-2
 * function (in partial-2 or with {:partial-arity 2} meta, e.g. sort-by) and first otherwise (assoc).
 */
public final class klang$partial_fn extends RestFn {
    private static final Var partial2 = RT.var("iglu.iceberg.klang", "partial-2"), concat = RT.var("clojure.core", "concat");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object f, Object rest) {
        ISeq args = RT.seq(rest);
        // With no extra args f itself is returned, so it is later called with the input alone.
        if (args == null) return f;
        // The input's position is decided once, at build time; with args a b, a partial-arity-2 f
        // is called as (f a b input) and any other f as (f input a b).
        boolean last = ((IPersistentSet) partial2.deref()).contains(f)
            || f instanceof IMeta && Util.equiv(2L, RT.get(((IMeta) f).meta(), RT.keyword(null, "partial-arity")));
        return new AFunction() {
            public Object invoke(Object input) {
                return ((IFn) f).applyTo(last ? RT.seq(concat.invoke(args, RT.list(input))) : RT.cons(input, args));
            }
        };
    }
}
