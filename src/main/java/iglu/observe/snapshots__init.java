/*
 * Initializes the iglu.observe.snapshots namespace by binding five functions to their vars: three
 * marked private and two public. __init0 interns every var and builds each metadata map first. The
 * static block then runs load under thread bindings pushed by Compiler.pushNSandLoader and pops
 * them in finally, whether load succeeds or throws. load switches into the namespace, runs the
 * loading function and a transaction, then sets metadata and root on each var in turn. A failure
 * anywhere escapes through rethrow$ and aborts class initialization.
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
 * Fields come in var and metadata pairs, each pair used together by load, and all are written once
 * by __init0.
 */
public class snapshots__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var priorTotalStatsVar;
    public static AFn priorTotalStatsMeta;
    public static Var computeTotalsVar;
    public static AFn computeTotalsMeta;
    public static Var captureTotalVar;
    public static AFn captureTotalMeta;
    public static Var snapSummaryVar;
    public static AFn snapSummaryMeta;
    public static Var captureSnapshotsVar;
    public static AFn captureSnapshotsMeta;
    static{
        __init0();
        // Pushes bindings that include the current namespace, so the in-ns call in load is
        // confined to this thread until the finally block pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.observe.snapshots__init").getClassLoader());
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
            ((IFn)(new snapshots$loading__6812__auto____43263())).invoke();

            // The symbols always differ, so snapshots$fn__43265 always runs, inside an STM
            // transaction that may retry it.
            if(!((Symbol)nsSymbol).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new snapshots$fn__43265()));
            }
            // For each var, setMeta replaces the metadata with the prepared map (Var re-adds :ns
            // and :name). bindRoot then installs the function object as the root value, which
            // threads without a binding of their own see.
            Var v;
            v = priorTotalStatsVar;
            v.setMeta((IPersistentMap)priorTotalStatsMeta);
            v.bindRoot(new snapshots$prior_total_stats());
            v = computeTotalsVar;
            v.setMeta((IPersistentMap)computeTotalsMeta);
            v.bindRoot(new snapshots$compute_totals_from_snaps());
            v = captureTotalVar;
            v.setMeta((IPersistentMap)captureTotalMeta);
            v.bindRoot(new snapshots$capture_total());
            v = snapSummaryVar;
            v.setMeta((IPersistentMap)snapSummaryMeta);
            v.bindRoot(new snapshots$snap_summary_total_stats());
            // capture-snapshots is bound last. Because __init0 interned it, the var already
            // existed, still unbound, during the earlier steps.
            v = captureSnapshotsVar;
            v.setMeta((IPersistentMap)captureSnapshotsMeta);
            v.bindRoot(new snapshots$capture_snapshots());
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Only interns names and builds maps. No function object is created until load runs.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core","in-ns");
        nsSymbol = (AFn) Symbol.intern((String)null, "iglu.observe.snapshots");
        coreSymbol = (AFn) Symbol.intern((String)null, "clojure.core");
        priorTotalStatsVar = (Var) RT.var("iglu.observe.snapshots","prior-total-stats");
        // prior-total-stats is private and takes a single parameter, prior-table-snapshot.
        priorTotalStatsMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null,"prior-table-snapshot")))), RT.keyword((String) null, "line"), 7, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/observe/snapshots.clj");
        computeTotalsVar = (Var) RT.var("iglu.observe.snapshots","compute-totals-from-snaps");
        // compute-totals-from-snaps is private and takes table (tagged Table), prior-totals and
        // new-ids.
        computeTotalsMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String) null,"table")).withMeta((IPersistentMap)RT.map(RT.keyword((String) null,"tag"),Symbol.intern((String) null,"Table"))),Symbol.intern((String) null,"prior-totals"),Symbol.intern((String) null,"new-ids")))), RT.keyword((String) null, "line"), 16, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/observe/snapshots.clj");
        captureTotalVar = (Var) RT.var("iglu.observe.snapshots","capture-total");
        // capture-total is marked private even though it carries a :doc string. Its parameters are
        // table tagged Table, current-snap tagged Snapshot, and prior-table-snapshot.
        captureTotalMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String) null,"table")).withMeta((IPersistentMap)RT.map(RT.keyword((String) null,"tag"),Symbol.intern((String) null,"Table"))),((IObj)Symbol.intern((String) null,"current-snap")).withMeta((IPersistentMap)RT.map(RT.keyword((String) null,"tag"),Symbol.intern((String) null,"Snapshot"))),Symbol.intern((String) null,"prior-table-snapshot")))), RT.keyword((String) null, "doc"), "Computes the total number of files, records and size for the current snapshot based on\n  the prior computed one. If the current snapshot is not an ancestor of the previously observed\n  snapshot (e.g. the previous observed snapshot expires during maintenance), or is the first time\n  we're observing snapshots, compute the active files stats using Iceberg's metadata files table.", RT.keyword((String) null, "line"), 25, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/observe/snapshots.clj");
        snapSummaryVar = (Var) RT.var("iglu.observe.snapshots","snap-summary-total-stats");
        // snap-summary-total-stats is public and takes only the summary map.
        snapSummaryMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null,"summary")))), RT.keyword((String) null, "doc"), "Extracts file, record, size and delete file stats from a Snapshot's summary map.", RT.keyword((String) null, "line"), 42, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/observe/snapshots.clj");
        captureSnapshotsVar = (Var) RT.var("iglu.observe.snapshots","capture-snapshots");
        // capture-snapshots is public and takes table (tagged Table) and prior-table-snapshot.
        captureSnapshotsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String) null,"table")).withMeta((IPersistentMap)RT.map(RT.keyword((String) null,"tag"),Symbol.intern((String) null,"Table"))),Symbol.intern((String) null,"prior-table-snapshot")))), RT.keyword((String) null, "doc"), "Captures the current snapshot's summary stats (active files, records, size and delete files),\n  plus :total-files, :total-records, :total-size-bytes across all the table's snapshots, and\n  :active-small-files (the number of active files below the small-file threshold, in the current\n  snapshot only).", RT.keyword((String) null, "line"), 52, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/observe/snapshots.clj");
    }

    /**
     * Throws the given throwable unchanged, checked or not. The RuntimeException return type only
     * lets load write throw in its catch block.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
