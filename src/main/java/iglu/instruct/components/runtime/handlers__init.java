/*
 * Initializes the runtime handlers namespace when the class is initialized. __init0 interns the
 * vars, keywords and metadata, then load runs under thread bindings pushed beforehand and popped
 * in finally. load switches into the namespace, runs its loading function and a transaction,
 * derives the handler keyword, adds one effect method and binds instructions. Any throwable from
 * load leaves the static initializer unwrapped.
 */
package iglu.instruct.components.runtime;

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

/**
 * Loads the runtime handlers namespace, deriving :iglu/runtime-handlers from :runtime/handlers
 * and registering its init effect with the instruct system.
 */
public class handlers__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var deriveVar;
    public static Keyword runtimeHandlersKeyword;
    public static Keyword runtimeHandlersParentKeyword;
    public static Var effectVar;
    public static AFn initEffectTuple;
    public static Var instructionsVar;
    public static AFn instructionsMeta;

    static{
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.instruct.components.runtime.handlers__init").getClassLoader());
        try{
            load();
        }
        finally{
            Var.popThreadBindings();
        }
    }

    /**
     * instruct.system/effect must already hold a MultiFn. An unbound or other root makes the cast
     * throw ClassCastException, which propagates through rethrow$.
     */
    public static void load(){
        try{
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)(new handlers$loading__6812__auto____71660())).invoke();

            // The two symbols always differ, so handlers$fn__71662 always runs, inside an STM
            // transaction that may retry it.
            if(!((Symbol)nsSymbol).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new handlers$fn__71662()));
            }

            ((IFn)deriveVar.getRawRoot()).invoke(runtimeHandlersKeyword, runtimeHandlersParentKeyword);
            ((MultiFn)effectVar.getRawRoot()).addMethod(initEffectTuple, (IFn)(new handlers$fn__71665()));

            // setMeta runs before bindRoot and replaces the whole map except :ns and :name, which
            // Var re-adds.
            Var v;
            v = instructionsVar;
            v.setMeta((IPersistentMap)instructionsMeta);
            v.bindRoot(new handlers$instructions());
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String)null, "iglu.instruct.components.runtime.handlers");
        coreSymbol = (AFn) Symbol.intern((String)null, "clojure.core");
        deriveVar = (Var) RT.var("clojure.core", "derive");
        runtimeHandlersKeyword = (Keyword) RT.keyword("iglu", "runtime-handlers");
        runtimeHandlersParentKeyword = (Keyword) RT.keyword("runtime", "handlers");
        effectVar = (Var) RT.var("instruct.system", "effect");
        // The effect dispatch value is the vector [:instruct.system/init :iglu/runtime-handlers].
        // Its second element is the keyword that load derives under :runtime/handlers.
        initEffectTuple = (AFn) Tuple.create(RT.keyword("instruct.system", "init"), RT.keyword("iglu", "runtime-handlers"));
        instructionsVar = (Var) RT.var("iglu.instruct.components.runtime.handlers", "instructions");
        // An empty Tuple gives one empty arglist, so instructions is recorded as taking no
        // arguments.
        instructionsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String) null, "line"), 18, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/instruct/components/runtime/handlers.clj");
    }

    /**
     * Throws the given throwable unchanged, checked or not. The declared return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
