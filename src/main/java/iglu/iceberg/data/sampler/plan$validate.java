/*
 * Guards a required value: anything except nil and false comes straight back, so a caller can
 * check a value and use it in one expression.
 */
package iglu.iceberg.data.sampler;

import clojure.lang.*;

/** Returns value when truthy, else throws ex-info with message, which the sampler sends to the client. */
public final class plan$validate extends AFunction {
    public Object invoke(Object value, Object message) {
        if (RT.booleanCast(value)) return value;
        throw new ExceptionInfo((String) message, PersistentArrayMap.EMPTY);
    }
}
