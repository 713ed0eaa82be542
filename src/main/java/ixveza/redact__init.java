/*
 * Defines ixveza.redact when this class initialises: __init0 builds a set of key-name strings
 * along with the vars and their metadata, then load switches to that namespace, runs its
 * preparation fns and binds redacted-keys to the set and redact to its fn object. The bindings
 * pushed for loading are popped in a finally whether load succeeds or throws.
 */
package ixveza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Initialises ixveza.redact, binding the set of key names to redact and the redact fn that
 * takes a key and a value.
 */
public class redact__init {
    public static Var inNsVar;
    public static AFn redactNs;

    public static AFn coreNs;
    public static Var redactedKeysVar;
    public static AFn redactedKeysMeta;
    public static AFn redactedKeys;

    public static Var redactVar;
    public static AFn redactMeta;

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(redactNs);
            new redact$loading__6812__auto____52396().invoke();

            // The two symbols are fixed and differ, so this test always holds and the transaction
            // fn runs.
            if (!redactNs.equals(coreNs)) {
                LockingTransaction.runInTransaction(new redact$fn__52398());
            }


            final Var redactedKeysVar_1 = redactedKeysVar;
            {
                redactedKeysVar_1.setMeta((IPersistentMap) redactedKeysMeta);
                // The root is the set itself; its lookups use string equality, so a key matches
                // only when spelled and cased exactly as stored.
                redactedKeysVar_1.bindRoot(redactedKeys);
            }

            final Var redactVar_1 = redactVar;
            {
                redactVar_1.setMeta((IPersistentMap) redactMeta);
                redactVar_1.bindRoot(new redact$redact());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        redactNs = Symbol.intern(null, "ixveza.redact");
        coreNs = Symbol.intern(null, "clojure.core");
        redactedKeysVar = RT.var("ixveza.redact", "redacted-keys");
        redactedKeysMeta = (AFn) RT.map(RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/redact.clj");
        // Dotted, dashed and underscored spellings are separate entries because a lookup matches
        // the whole string; create keeps a single copy of any name that repeats.
        redactedKeys = PersistentHashSet.create("client-secret", "aws.secret.access.key", "token", "key-alias", "confluent-api-key", "access-key-id", "ssl.key.password", "secret-access-key", "ssl.keystore.password", "key", "trust-password", "basic-auth-pass", "ssl.truststore.password", "basic-auth-password", "basic-auth-user", "aws.access.key.id", "aws_secret_access_key", "secret", "client-id", "password", "key-password", "sasl.jaas.config", "api-token", "bearer.auth.client.secret", "keystore-password", "api-secret", "truststore-password", "confluent-api-secret", "aws_access_key_id");
        redactVar = RT.var("ixveza.redact", "redact");
        redactMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "k"), Symbol.intern(null, "v")))), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/redact.clj");
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        __init0();
        // The finally pops these bindings even if load throws, so the thread's namespace is
        // restored.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.redact__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
