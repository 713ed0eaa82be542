package iglu.iceberg;

import clojure.lang.*;

/**
 * (pipeline-equation-fn {:keys [pipeline equation comparison]}): compares the two values; numbers, = and not= directly,
 * other values by compare (nil first), false when they do not compare.
 */
public final class klang$pipeline_equation_fn extends AFunction {
    private static final Var eq = RT.var("clojure.core", "="), notEq = RT.var("clojure.core", "not=");

    public Object invoke(Object atoms) {
        IFn l = (IFn) RT.get(atoms, RT.keyword(null, "pipeline")), r = (IFn) RT.get(atoms, RT.keyword(null, "equation")),
            op = (IFn) RT.get(atoms, RT.keyword(null, "comparison"));
        boolean equality = op == eq.getRawRoot() || op == notEq.getRawRoot();
        return new AFunction() {
            public Object invoke(Object input) {
                Object a = l.invoke(input), b = r.invoke(input);
                if (equality || a instanceof Number && b instanceof Number) return op.invoke(a, b);
                try {
                    return op.invoke(Util.compare(a, b), 0L);
                } catch (ClassCastException e) {
                    return false;
                }
            }
        };
    }
}
