/*
 * Builds a fn of one input that evaluates both sides on that input and applies the comparison op
 * to them.
 */
package iglu.iceberg;

import clojure.lang.*;

/**
 * (pipeline-equation-fn {:keys [pipeline equation comparison]}): compares the two values; numbers, = and not= directly,
 * other values by compare (nil first), false when they do not compare.
 */
public final class klang$pipeline_equation_fn extends AFunction {
    private static final Var eq = RT.var("clojure.core", "="), notEq = RT.var("clojure.core", "not=");

    public Object invoke(Object atoms) {
        IFn pipeline = (IFn) RT.get(atoms, RT.keyword(null, "pipeline")), equation = (IFn) RT.get(atoms, RT.keyword(null, "equation")),
            op = (IFn) RT.get(atoms, RT.keyword(null, "comparison"));
        // This is an identity check against the roots of = and not=, made once when the clause is
        // built.
        boolean equality = op == eq.getRawRoot() || op == notEq.getRawRoot();
        return new AFunction() {
            public Object invoke(Object input) {
                Object left = pipeline.invoke(input), right = equation.invoke(input);
                if (equality || left instanceof Number && right instanceof Number) return op.invoke(left, right);
                try {
                    // Other values are compared by sign: for strings "a" and "b" compare gives -1,
                    // so the op is called as (op -1 0).
                    return op.invoke(Util.compare(left, right), 0L);
                } catch (ClassCastException e) {
                    return false;
                }
            }
        };
    }
}
