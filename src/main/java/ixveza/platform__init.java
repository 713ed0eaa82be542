/*
 * Defines ixveza.platform when this class initialises: __init0 fills the static fields with vars,
 * symbols and metadata maps, then load switches to that namespace, runs its preparation fns and
 * binds four vars to their fn objects. load reads only fields that __init0 sets, so that order is
 * required. Thread bindings pushed before load are popped in a finally, so the calling thread
 * keeps its own namespace even when loading fails.
 */
package ixveza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Its public static fields are the state shared by __init0 and load; they stay null until the
 * static block runs.
 */
public class platform__init {
    public static Var inNsVar;
    public static AFn platformNs;

    public static AFn coreNs;
    public static Var evalMismatchVar;
    public static AFn evalMismatchMeta;
    public static Var logInvalidVar;
    public static AFn logInvalidMeta;

    public static Var initVar;
    public static AFn initMeta;
    public static Var mainVar;
    public static AFn mainMeta;

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(platformNs);
            new platform$loading__6812__auto____42526().invoke();
            // The two symbols are fixed and differ, so this test always holds and the transaction
            // fn always runs.
            if (!((Symbol) platformNs).equals(coreNs)) {
                // runInTransaction runs the fn in an STM transaction, so any ref changes it makes
                // commit together or not at all.
                LockingTransaction.runInTransaction(new platform$fn__67709());
            }
            final Var evalMismatchVar_1 = evalMismatchVar;
            {
                evalMismatchVar_1.setMeta((IPersistentMap) evalMismatchMeta);
                // bindRoot sets the value seen by threads with no binding of their own; the fn
                // object is only built here, not called.
                evalMismatchVar_1.bindRoot(new platform$evaluating_with_mismatched_license_message());
            }
            final Var logInvalidVar_1 = logInvalidVar;
            {
                logInvalidVar_1.setMeta((IPersistentMap) logInvalidMeta);
                logInvalidVar_1.bindRoot(new platform$log_invalid_license());
            }


            final Var initVar_1 = initVar;
            {
                initVar_1.setMeta((IPersistentMap) initMeta);
                initVar_1.bindRoot(new platform$init_BANG_());
            }
            final Var mainVar_1 = mainVar;
            {
                mainVar_1.setMeta((IPersistentMap) mainMeta);
                // This is the same var platform.main reads, so after this line main invokes this
                // fn instead of throwing UnsupportedOperationException.
                mainVar_1.bindRoot(new platform$_main());
            }
        } catch (Throwable thrown) {
            // A checked exception passes out unwrapped, so the static block sees it and
            // initialisation fails.
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        // RT.var interns a var when absent, so the ixveza.platform vars exist here before load
        // binds them.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        platformNs = (AFn) ((Symbol) Symbol.intern(null, "ixveza.platform"));
        coreNs = (AFn) ((Symbol) Symbol.intern(null, "clojure.core"));
        evalMismatchVar = (Var) RT.var("ixveza.platform", "evaluating-with-mismatched-license-message");
        // :arglists holds a list of parameter vectors; the single vector [ex] records a
        // one-argument fn.
        evalMismatchMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ex")))), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/platform.clj");
        logInvalidVar = (Var) RT.var("ixveza.platform", "log-invalid-license");
        logInvalidMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ex")))), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/platform.clj");
        initVar = (Var) RT.var("ixveza.platform", "init!");
        initMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/platform.clj");
        mainVar = (Var) RT.var("ixveza.platform", "-main");
        // The vector [& _] records a variadic parameter list, matching the applyTo call in
        // platform.main that may pass any count of strings.
        mainMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_")))), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/platform.clj");
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        __init0();
        // The pushed bindings cover the current namespace and class loader, so the in-ns call
        // inside load changes only this thread's binding, which the finally then pops.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.platform__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
