/*
 * Loads the flex.setup.validation namespace during class initialisation in the same way. __init0
 * fills the const__ fields, then load runs between a push and a pop of thread bindings. load
 * switches into the namespace, binds validate-flink with its metadata, and adds a method for
 * :flink to the validate multimethod of ixveza.setup.validation.
 */
package flex.setup;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class validation__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static Keyword const__13;

    static {
        // Must run before load, which uses every field set here.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.setup.validation__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) (const__0.getRawRoot())).invoke(const__1);
            ((IFn) (new validation$loading__6812__auto____62191())).invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new validation$fn__62193());
            }
            // A local alias for const__3. Metadata recording an event-ctx argument is attached
            // before the root function is bound.
            Var validateFlink = const__3;
            validateFlink.setMeta((IPersistentMap) const__11);
            validateFlink.bindRoot(new validation$validate_flink());
            ((MultiFn) (const__12.getRawRoot())).addMethod(const__13, ((IFn) (new validation$fn__62196())));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "flex.setup.validation");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("flex.setup.validation", "validate-flink");
        // The arglists metadata names one parameter, event-ctx, and the map also holds the source
        // line, column and file.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "event-ctx"))})),
                RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "flex/setup/validation.clj");
        // RT.var creates the var if ixveza.setup.validation has not been loaded yet.
        const__12 = (Var) RT.var("ixveza.setup.validation", "validate");
        // This is a plain :flink with no namespace, unlike the :flink/ dispatch keywords used for
        // ixveza.observation, so the validate method is reached only by dispatching on :flink
        // itself.
        const__13 = (Keyword) RT.keyword(null, "flink");
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables escape without being declared.
        throw (T) thrown;
    }
}
