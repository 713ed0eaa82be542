/*
 * Formats through byte-string and appends the per-second suffix, so 1536 gives "1.5 KB/s" and nil
 * gives nil.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** A byte rate as text: the byte-string of bytes followed by "/s". */
public final class series$byte_per_sec_string extends AFunction {
    private static final Var byteStringVar = RT.var("ixveza.series", "byte-string");

    @Override
    public Object invoke(Object bytes) {
        Object text = ((IFn) byteStringVar.getRawRoot()).invoke(bytes);
        return text == null ? null : text + "/s";
    }
}
