/*
 * Loads the Clojure namespace iglu.iceberg.data.sampler.query in the class's static initialiser,
 * in the same order as the other loader classes: init fills the fields, then load runs with the
 * namespace and class loader bound. Besides two function vars, query-limit and decode-query, the
 * namespace defines four numeric constants. Their values are set in init and bound as var roots in
 * load. The constants are bound before the functions, so by the time either function var has a
 * root, every constant var already holds its value.
 */
package iglu.iceberg.data.sampler;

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
import java.util.concurrent.Callable;

public class query__init {
    public static Var   inNsVar;
    public static AFn   nsSymbol;
    public static AFn   coreSymbol;
    public static Var   inspectMaxColumnsVar;
    public static AFn   inspectMaxColumnsMeta;
    /**
     * Holds the boxed root value for inspect-max-columns. Like the other Value fields, it stays
     * null until init has run.
     */
    public static Object inspectMaxColumnsValue;
    public static Var   minLimitVar;
    public static AFn   minLimitMeta;
    public static Object minLimitValue;
    public static Var   maxLimitVar;
    public static AFn   maxLimitMeta;
    public static Object maxLimitValue;
    public static Var   defaultLimitVar;
    public static AFn   defaultLimitMeta;
    public static Object defaultLimitValue;
    public static Var   queryLimitVar;
    public static AFn   queryLimitMeta;
    public static Var   decodeQueryVar;
    public static AFn   decodeQueryMeta;

    static {
        init();
        // The loader comes from this class, so code loaded during load resolves classes through
        // the same loader that loaded this one.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.iceberg.data.sampler.query__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs whether load succeeds or throws, and removes exactly the bindings pushed just
            // above.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new query$loading__6812__auto____43818()).invoke();

            // Always true here, because the two interned symbols differ in name.
            if (!((Symbol) nsSymbol).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new query$fn__43820());
            }

            // Constants get only source-position metadata and no arglists, since their roots are
            // plain numbers rather than functions.
            Var var = inspectMaxColumnsVar;
            var.setMeta((IPersistentMap) inspectMaxColumnsMeta);
            var.bindRoot(inspectMaxColumnsValue);

            var = minLimitVar;
            var.setMeta((IPersistentMap) minLimitMeta);
            var.bindRoot(minLimitValue);

            var = maxLimitVar;
            var.setMeta((IPersistentMap) maxLimitMeta);
            var.bindRoot(maxLimitValue);

            var = defaultLimitVar;
            var.setMeta((IPersistentMap) defaultLimitMeta);
            var.bindRoot(defaultLimitValue);

            var = queryLimitVar;
            var.setMeta((IPersistentMap) queryLimitMeta);
            var.bindRoot(new query$query_limit());

            var = decodeQueryVar;
            var.setMeta((IPersistentMap) decodeQueryMeta);
            var.bindRoot(new query$decode_query());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void init() {
        inNsVar                 = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol                = (AFn) Symbol.intern(null, "iglu.iceberg.data.sampler.query");
        coreSymbol              = (AFn) Symbol.intern(null, "clojure.core");
        inspectMaxColumnsVar    = (Var) RT.var("iglu.iceberg.data.sampler.query", "inspect-max-columns");
        inspectMaxColumnsMeta   = (AFn) RT.map(RT.keyword(null, "line"), 4,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/query.clj");
        // Autoboxing turns 10L into a java.lang.Long, the type Clojure gives integer literals, so
        // code reading the var sees the type a literal would produce.
        inspectMaxColumnsValue = 10L;
        minLimitVar             = (Var) RT.var("iglu.iceberg.data.sampler.query", "min-limit");
        minLimitMeta            = (AFn) RT.map(RT.keyword(null, "line"), 6,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/query.clj");
        minLimitValue = 1L;
        maxLimitVar             = (Var) RT.var("iglu.iceberg.data.sampler.query", "max-limit");
        maxLimitMeta            = (AFn) RT.map(RT.keyword(null, "line"), 7,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/query.clj");
        // With min-limit 1 and max-limit 300, the default-limit of 100 set below lies inside that
        // range (1 ≤ 100 ≤ 300).
        maxLimitValue = 300L;
        defaultLimitVar         = (Var) RT.var("iglu.iceberg.data.sampler.query", "default-limit");
        defaultLimitMeta        = (AFn) RT.map(RT.keyword(null, "line"), 8,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/query.clj");
        defaultLimitValue = 100L;
        queryLimitVar           = (Var) RT.var("iglu.iceberg.data.sampler.query", "query-limit");
        // query-limit takes one map, destructuring :limit and keeping the whole map as request.
        queryLimitMeta          = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(RT.map(RT.keyword(null, "keys"),
                                        Tuple.create(Symbol.intern(null, "limit")),
                                        RT.keyword(null, "as"), Symbol.intern(null, "request")))})),
                RT.keyword(null, "line"), 10,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/query.clj");
        decodeQueryVar          = (Var) RT.var("iglu.iceberg.data.sampler.query", "decode-query");
        // decode-query takes one map, destructuring :request and naming the whole map ctx. This is
        // the same shape as the second argument in plan's arglists for its plan var.
        decodeQueryMeta         = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(RT.map(RT.keyword(null, "keys"),
                                        Tuple.create(Symbol.intern(null, "request")),
                                        RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})),
                RT.keyword(null, "line"), 19,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/query.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. T is inferred as RuntimeException at the call site, so checked
        // throwables leave load unwrapped.
        throw (T) thrown;
    }
}
