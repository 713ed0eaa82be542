/*
 * Loads the Clojure namespace iglu.iceberg.data.sampler.workers, following the same init-then-load
 * order as the other loader classes. Besides binding the var submit-query, load registers a new
 * method on the multimethod held by handle-work in the ixveza.sampler.workers namespace. The
 * method is registered under the dispatch value :iglu/query, so work dispatched with that value
 * reaches a function from this namespace.
 */
package iglu.iceberg.data.sampler;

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

public class workers__init {
    public static Var       inNsVar;
    public static AFn       nsSymbol;
    public static AFn       coreSymbol;
    public static Var       handleWorkVar;
    public static Keyword   queryKeyword;
    public static Var       submitQueryVar;
    public static AFn       submitQueryMeta;

    static {
        init();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.iceberg.data.sampler.workers__init").getClassLoader());
        // If load throws, the finally block still pops the namespace and loader bindings pushed
        // just above.
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new workers$loading__6812__auto____45798()).invoke();

            // Always true, because the two interned symbols have different names.
            if (!((Symbol) nsSymbol).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new workers$fn__45800());
            }

            ((MultiFn) handleWorkVar.getRawRoot()).addMethod(queryKeyword, (IFn) new workers$fn__45803());

            Var var = submitQueryVar;
            var.setMeta((IPersistentMap) submitQueryMeta);
            var.bindRoot(new workers$submit_query());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public static void init() {
        inNsVar         = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol        = (AFn) Symbol.intern(null, "iglu.iceberg.data.sampler.workers");
        coreSymbol      = (AFn) Symbol.intern(null, "clojure.core");
        // This var belongs to another namespace. load casts its raw root to MultiFn, so
        // handle-work must already be defined there as a multimethod, or the cast fails and load
        // rethrows. addMethod replaces any method already registered for the same dispatch value.
        handleWorkVar   = (Var) RT.var("ixveza.sampler.workers", "handle-work");
        // Keywords are interned, so this is the identical :iglu/query object that dispatch
        // compares against.
        queryKeyword    = (Keyword) RT.keyword("iglu", "query");
        submitQueryVar  = (Var) RT.var("iglu.iceberg.data.sampler.workers", "submit-query");
        // submit-query is declared with three arguments: this, send-fn and query.
        submitQueryMeta = (AFn) RT.map(RT.keyword(null, "arglists"), 
                    PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "send-fn"), Symbol.intern(null, "query"))})),
                    RT.keyword(null, "line"), 24, 
                    RT.keyword(null, "column"), 1, 
                    RT.keyword(null, "file"), "iglu/iceberg/data/sampler/workers.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. Any throwable from load propagates as-is, without a wrapping exception.
        throw (T) thrown;
    }
}
