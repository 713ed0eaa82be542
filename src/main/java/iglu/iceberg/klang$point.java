/*
 * Folds strictly left through nested closures: for lhs a and parts [op1 b op2 c] the fn computes
 * (op2 (op1 a b) c), with no precedence among the operators at this level.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (point lhs & parts): folds `lhs op rhs op rhs ..` (arithmetic-operator names) left to right into {:equation f}; nil operands give nil. */
public final class klang$point extends RestFn {
    private static final Var valueFn = RT.var("iglu.iceberg.klang", "value-fn"), operators = RT.var("iglu.iceberg.klang", "arithmetic-operator");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object lhs, Object parts) {
        // A lone operand comes back unchanged, still an operand map and not a fn, so literal data
        // stays usable as a value.
        if (RT.seq(parts) == null) return lhs;
        IFn f = (IFn) valueFn.invoke(lhs);
        // parts alternate operator name and operand, and the loop steps two at a time.
        for (ISeq s = RT.seq(parts); s != null; s = s.next().next()) {
            IFn left = f, op = (IFn) RT.get(operators.deref(), s.first()), right = (IFn) valueFn.invoke(RT.second(s));
            f = new AFunction() {
                public Object invoke(Object input) {
                    Object leftValue = left.invoke(input), rightValue = right.invoke(input);
                    // nil on either side skips the op, so a missing field yields nil and no
                    // exception is thrown.
                    return leftValue == null || rightValue == null ? null : op.invoke(leftValue, rightValue);
                }
            };
        }
        return RT.map(RT.keyword(null, "equation"), f);
    }
}
