/*
 * Initializes the iglu.observe.partitions namespace and binds two public functions, file-counts
 * and health-summary, to their vars with prepared metadata. __init0 must run before load, because
 * load reads every static field that __init0 sets. load runs while the bindings from
 * Compiler.pushNSandLoader are in effect, and the finally block pops them even when load throws.
 * Apart from the namespace switch and the transaction, the only shared state changed is the two
 * var roots and their metadata.
 */
package iglu.observe;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the interned references as public static fields, each written once during class
 * initialization.
 */
public class partitions__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var fileCountsVar;
    public static AFn fileCountsMeta;
    public static Var healthSummaryVar;
    public static AFn healthSummaryMeta;
    static{
        __init0();
        // The bindings pushed here are undone in finally, so a failing load does not leave this
        // thread inside iglu.observe.partitions.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.observe.partitions__init").getClassLoader());
        try{
            load();
        }
        finally{
            Var.popThreadBindings();
        }
    }

    public static void load(){
        try{
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)(new partitions$loading__6812__auto____43206())).invoke();
            // This test always passes here, since the namespace is not clojure.core, so the
            // callable always runs in an STM transaction.
            if(!((Symbol)nsSymbol).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new partitions$fn__43257()));
            }
            // file-counts is bound before health-summary. Each var gets its metadata first, then
            // its root.
            Var v;
            v = fileCountsVar;
            v.setMeta((IPersistentMap)fileCountsMeta);
            v.bindRoot(new partitions$file_counts());
            v = healthSummaryVar;
            v.setMeta((IPersistentMap)healthSummaryMeta);
            v.bindRoot(new partitions$health_summary());
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core","in-ns");
        nsSymbol = (AFn) Symbol.intern((String)null, "iglu.observe.partitions");
        coreSymbol = (AFn) Symbol.intern((String)null, "clojure.core");
        fileCountsVar = (Var) RT.var("iglu.observe.partitions","file-counts");
        // The table and snap parameters carry :tag metadata naming Table and Snapshot, stored only
        // as symbols inside the arglist. prior-table-snapshot has no tag.
        fileCountsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String) null,"table")).withMeta((IPersistentMap)RT.map(RT.keyword((String) null,"tag"),Symbol.intern((String) null,"Table"))),((IObj)Symbol.intern((String) null,"snap")).withMeta((IPersistentMap)RT.map(RT.keyword((String) null,"tag"),Symbol.intern((String) null,"Snapshot"))),Symbol.intern((String) null,"prior-table-snapshot")))), RT.keyword((String) null, "doc"), "Captures a table's per-partition data file counts for the current snapshot. When the prior observation\n  carries file counts they are computed incrementally from the snapshots committed since.", RT.keyword((String) null, "line"), 7, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/observe/partitions.clj");
        healthSummaryVar = (Var) RT.var("iglu.observe.partitions","health-summary");
        // health-summary takes two untagged parameters, file-counts and active-files.
        healthSummaryMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null,"file-counts"),Symbol.intern((String) null,"active-files")))), RT.keyword((String) null, "doc"), "Given a table's partition file counts and the current-snapshot file count,\n  returns {:partition-count :partition-skew} with the number of partitions and\n  the partition skew ratio.", RT.keyword((String) null, "line"), 22, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/observe/partitions.clj");
    }

    /**
     * Throws the given throwable unchanged, so a checked exception from load is not wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
