/*
 * Normalises any operand into a one-input fn. The checks run in a fixed order, so a map holding
 * several of these keys takes the first match.
 */
package iglu.iceberg;

import clojure.lang.*;

/**
 * (value-fn operand): the fn of one input for an operand: a fn as it is, {:selector/v2 ..}, {:selector ..},
 * {:equation f} or {:data d}, with the operand's :xform applied to the value.
 */
public final class klang$value_fn extends AFunction {
    private static final String NS = "iglu.iceberg.klang";
    private static final Var selectorV2 = RT.var(NS, "selector-v2-fn"), selector = RT.var(NS, "selector-fn"), data = RT.var(NS, "data-fn"),
        comp = RT.var("clojure.core", "comp");
    private static final Keyword V2 = RT.keyword("selector", "v2"), SELECTOR = RT.keyword(null, "selector"),
        EQUATION = RT.keyword(null, "equation"), DATA = RT.keyword(null, "data"), XFORM = RT.keyword(null, "xform");

    public Object invoke(Object input) {
        // A compiled fn passes straight through, so value-fn can be applied again to its own
        // result.
        if (input instanceof Fn) return input;
        if (!(input instanceof IPersistentMap)) throw new ExceptionInfo("Not a kJQ value: " + input, PersistentArrayMap.EMPTY);
        IPersistentMap operand = (IPersistentMap) input;
        // :selector/v2 is checked before :selector; selector maps apply their own :xform inside
        // the fns they build.
        if (operand.containsKey(V2)) return selectorV2.invoke(operand);
        if (operand.containsKey(SELECTOR)) return selector.invoke(operand);
        // Any map without a selector or :equation key goes to data-fn.
        Object f = operand.containsKey(EQUATION) ? operand.valAt(EQUATION) : data.invoke(operand);
        Object xform = operand.valAt(XFORM);
        // comp runs f first, then xform on its result.
        return xform == null ? f : comp.invoke(xform, f);
    }
}
