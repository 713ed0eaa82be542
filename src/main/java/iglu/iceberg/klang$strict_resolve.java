/*
 * Wraps a resolver so that a nil lookup fails at once, with the unknown name in the ex-data under
 * :transform; any non-nil result is returned unchanged.
 */
package iglu.iceberg;

import clojure.lang.*;

/** (strict-resolve resolver): the resolver, throwing ex-info for a name it does not know. */
public final class klang$strict_resolve extends AFunction {
    public Object invoke(Object resolver) {
        return new AFunction() {
            public Object invoke(Object name) {
                Object f = ((IFn) resolver).invoke(name);
                if (f == null) throw new ExceptionInfo("Unknown kJQ transform " + name, RT.map(RT.keyword(null, "transform"), name));
                return f;
            }
        };
    }
}
