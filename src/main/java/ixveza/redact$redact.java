/*
 * Recursive masking walk. The key is tested first; maps and lists are then rebuilt with each part
 * walked by this same method; every other value is returned as is.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Returns v with secrets masked: "********" when the name of k is one of redacted-keys; a map
 * has each entry redacted by its own key, and a sequential value each element, at any depth.
 */
public final class redact$redact extends AFunction {
    private static final Var redactedKeysVar = RT.var("ixveza.redact", "redacted-keys");
    private static final Var reduceKvVar = RT.var("clojure.core", "reduce-kv");
    private static final Var mapvVar = RT.var("clojure.core", "mapv");
    private static final String MASK = "********";

    @Override
    public Object invoke(Object k, Object v) {
        // Keywords and symbols give their name without namespace, a string gives itself, and
        // anything else gives null. So :db/password and "password" are both checked as "password".
        String name = k instanceof Named ? ((Named) k).getName() : k instanceof String ? (String) k : null;
        // redacted-keys is called as a function on the name, and any non-null result masks. A nil
        // value stays nil even under a listed key.
        if (v != null && name != null && ((IFn) redactedKeysVar.getRawRoot()).invoke(name) != null) {
            return MASK;
        }
        if (v instanceof IPersistentMap) {
            // reduce-kv starts from v itself and assocs each walked value back under its key, so
            // the map keeps its type and metadata. If "password" is in redacted-keys, {:password
            // "p" :a [{:password "q"}]} gives {:password "********" :a [{:password "********"}]}.
            return ((IFn) reduceKvVar.getRawRoot()).invoke(new AFunction() {
                @Override
                public Object invoke(Object redacted, Object entryKey, Object entryValue) {
                    return RT.assoc(redacted, entryKey, redact$redact.this.invoke(entryKey, entryValue));
                }
            }, v, v);
        }
        // Vectors, lists and seqs all pass this test, and the result is always a vector. Sets and
        // other values come back unwalked.
        if (v instanceof java.util.List) {
            return ((IFn) mapvVar.getRawRoot()).invoke(new AFunction() {
                @Override
                public Object invoke(Object element) {
                    // Elements are walked with a null key, so an element is never masked by
                    // itself, only the map entries inside it.
                    return redact$redact.this.invoke(null, element);
                }
            }, v);
        }
        return v;
    }
}
