/*
 * Defines ixveza.series when this class initialises: __init0 interns four vars and builds their
 * metadata, then load switches to that namespace, runs its preparation fns and binds each var to a
 * fn object. Their metadata records one parameter each, named bytes, bytes, ms and metrics, with
 * source positions in ixveza/series.cljc. load depends on every field __init0 sets, so __init0 has
 * to run first; the pushed bindings are popped even on failure.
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
 * Initialises ixveza.series. The four bound values are fn objects that are not called here,
 * so binding them evaluates nothing.
 */
public class series__init {
    public static Var inNsVar;
    public static AFn seriesNs;

    public static AFn coreNs;
    public static Var byteStringVar;
    public static AFn byteStringMeta;
    public static Var bytePerSecStringVar;
    public static AFn bytePerSecStringMeta;
    public static Var periodStringVar;
    public static AFn periodStringMeta;
    public static Var stateSeriesVar;
    public static AFn stateSeriesMeta;


    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(seriesNs);
            new series$loading__6812__auto____62949().invoke();
            // The two symbols are fixed and differ, so this test always holds and the transaction
            // fn runs.
            if (!seriesNs.equals(coreNs)) {
                LockingTransaction.runInTransaction(new series$fn__62951());
            }


            final Var byteStringVar_1 = byteStringVar;
            {
                byteStringVar_1.setMeta((IPersistentMap) byteStringMeta);
                // Each binding replaces the var's root for every thread with no binding of its
                // own; the four bindings do not depend on each other, so their order does not
                // matter.
                byteStringVar_1.bindRoot(new series$byte_string());
            }

            final Var bytePerSecStringVar_1 = bytePerSecStringVar;
            {
                bytePerSecStringVar_1.setMeta((IPersistentMap) bytePerSecStringMeta);
                bytePerSecStringVar_1.bindRoot(new series$byte_per_sec_string());
            }

            final Var periodStringVar_1 = periodStringVar;
            {
                periodStringVar_1.setMeta((IPersistentMap) periodStringMeta);
                periodStringVar_1.bindRoot(new series$period_string());
            }

            final Var stateSeriesVar_1 = stateSeriesVar;
            {
                stateSeriesVar_1.setMeta((IPersistentMap) stateSeriesMeta);
                stateSeriesVar_1.bindRoot(new series$state_series());
            }
        } catch (Throwable thrown) {
            // A checked exception passes out unwrapped, so the static block fails and the class
            // cannot be used.
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        seriesNs = Symbol.intern(null, "ixveza.series");
        coreNs = Symbol.intern(null, "clojure.core");
        byteStringVar = RT.var("ixveza.series", "byte-string");
        // :line and :column give the source position; byte-string's column is 4, while the other
        // three start at column 1.
        byteStringMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "bytes")))), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 4, RT.keyword(null, "file"), "ixveza/series.cljc");
        bytePerSecStringVar = RT.var("ixveza.series", "byte-per-sec-string");
        bytePerSecStringMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "bytes")))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/series.cljc");
        periodStringVar = RT.var("ixveza.series", "period-string");
        periodStringMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ms")))), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/series.cljc");
        stateSeriesVar = RT.var("ixveza.series", "state-series");
        stateSeriesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "metrics")))), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/series.cljc");
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The fields must be set before load runs, since load reads seriesNs and every var and
        // metadata field from them.
        __init0();
        // Pushes the bindings that in-ns needs in order to set *ns*. The finally below pops them
        // even if load throws, so this thread does not stay in ixveza.series.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.series__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
