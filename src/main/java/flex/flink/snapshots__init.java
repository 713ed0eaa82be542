/*
 * Loads the flex.flink.snapshots namespace into the Clojure runtime when the class is initialised.
 * __init0 first fills the static fields with the vars, keywords, symbols and metadata maps that
 * load reads. load then switches to the namespace and runs its loading fn. It registers method
 * implementations on the ixveza.snapshot multimethods snapshots, aggregation?, aggregation and
 * metrics, each under a flink-qualified dispatch keyword, and binds the namespace's own vars. The
 * static fields are shared write-once state: load needs every one of them set, and some bindings
 * read earlier ones, so the order of steps inside load matters.
 */
package flex.flink;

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

public class snapshots__init {
    /**
     * Holds clojure.core/in-ns, invoked first in load so that every later definition lands in this
     * namespace.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Dispatch values for the multimethods; one keyword object is shared when more than one
     * multimethod dispatches on it, as const__8 and const__54 are.
     */
    public static Keyword const__4;
    public static Keyword const__5;
    public static Keyword const__6;
    public static Var const__7;
    public static Keyword const__8;
    public static Var const__9;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__33;
    /**
     * Table of job state names to ordinals, later inverted to build ordinal->job-state.
     */
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__46;
    public static Var const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static Keyword const__53;
    public static Keyword const__54;
    public static Keyword const__55;
    public static Keyword const__56;
    public static Keyword const__57;

    static {
        // Must run before load, because load dereferences every constant and a field still null
        // would fail with NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, so the in-ns
        // call inside load can set the namespace for this thread only.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.flink.snapshots__init").getClassLoader());
        try {
            load();
        } finally {
            // Undoes that push in a finally block, so the thread's namespace is restored even if
            // load throws; each push must be matched by exactly one pop.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body step by step; any throwable escapes unchanged through rethrow$
     * rather than being wrapped.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new snapshots$loading__6812__auto____61685()).invoke();
            // The registration fn runs in a transaction, skipped for clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new snapshots$fn__61687());
            }
            ((MultiFn) const__3.getRawRoot()).addMethod(const__4, (IFn) new snapshots$fn__61689());
            ((MultiFn) const__3.getRawRoot()).addMethod(const__5, (IFn) new snapshots$fn__61691());
            ((MultiFn) const__3.getRawRoot()).addMethod(const__6, (IFn) new snapshots$fn__61695());
            ((MultiFn) const__7.getRawRoot()).addMethod(const__8, (IFn) new snapshots$fn__61699());
            // Each var below gets its metadata before its root, so arglists and source position
            // are in place by the time a value is visible; bindRoot replaces any earlier root, so
            // a reload swaps in new function objects.
            Var vertexDeltas = const__9;
            vertexDeltas.setMeta((IPersistentMap) const__17);
            vertexDeltas.bindRoot(new snapshots$vertex_deltas());
            Var failedCheckpointsDelta = const__18;
            failedCheckpointsDelta.setMeta((IPersistentMap) const__21);
            failedCheckpointsDelta.bindRoot(new snapshots$failed_checkpoints_delta());
            ((MultiFn) const__22.getRawRoot()).addMethod(const__8, (IFn) new snapshots$fn__61716());
            Var aggregateJobMetrics = const__23;
            aggregateJobMetrics.setMeta((IPersistentMap) const__26);
            aggregateJobMetrics.bindRoot(new snapshots$aggregate_job_metrics());
            Var aggregateJobActivityMetrics = const__27;
            aggregateJobActivityMetrics.setMeta((IPersistentMap) const__30);
            aggregateJobActivityMetrics.bindRoot(new snapshots$aggregate_job_activity_metrics());
            Var jobStateOrdinalMap = const__31;
            jobStateOrdinalMap.setMeta((IPersistentMap) const__33);
            // Keys are state name strings and values are Long ordinals, from CREATED at 0 up to
            // FINISHED at 8.
            jobStateOrdinalMap.bindRoot(const__43);
            Var ordinalToJobState = const__44;
            ordinalToJobState.setMeta((IPersistentMap) const__46);
            // Reads the root bound just above, so these two steps cannot swap; map-invert flips
            // the table, so for example 2 looks up RUNNING and 7 looks up FAILED.
            ordinalToJobState.bindRoot(((IFn) const__47.getRawRoot()).invoke(const__31.getRawRoot()));
            Var lastActivity = const__48;
            lastActivity.setMeta((IPersistentMap) const__51);
            lastActivity.bindRoot(new snapshots$last_activity());
            ((MultiFn) const__52.getRawRoot()).addMethod(const__8, (IFn) new snapshots$fn__61735());
            ((MultiFn) const__52.getRawRoot()).addMethod(const__53, (IFn) new snapshots$fn__61739());
            ((MultiFn) const__52.getRawRoot()).addMethod(const__54, (IFn) new snapshots$fn__61745());
            ((MultiFn) const__52.getRawRoot()).addMethod(const__55, (IFn) new snapshots$fn__61751());
            ((MultiFn) const__52.getRawRoot()).addMethod(const__56, (IFn) new snapshots$fn__61755());
            ((MultiFn) const__3.getRawRoot()).addMethod(const__57, (IFn) new snapshots$fn__61758());
            ((MultiFn) const__3.getRawRoot()).addMethod(const__54, (IFn) new snapshots$fn__61762());
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; its RuntimeException return type only lets this throw
            // statement end the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates every constant load reads: vars are looked up or interned by namespace and name,
     * symbols and keywords are interned, and metadata maps are built from literals.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "flex.flink.snapshots");
        const__2 = Symbol.intern((String) null, "clojure.core");
        // Multimethods in ixveza.snapshot are reached through their vars; load casts each root to
        // MultiFn, so the var must hold a multimethod by then or the cast throws
        // ClassCastException.
        const__3 = (Var) RT.var("ixveza.snapshot", "snapshots");
        const__4 = RT.keyword("flink", "summary");
        const__5 = RT.keyword("flink", "jars");
        const__6 = RT.keyword("flink", "jobs");
        const__7 = (Var) RT.var("ixveza.snapshot", "aggregation?");
        const__8 = RT.keyword("flink", "job");
        const__9 = (Var) RT.var("flex.flink.snapshots", "vertex-deltas");
        // Metadata for vertex-deltas: one arglist of captured, previous and delta-ms, plus a map
        // destructured for id and metrics and kept whole as vertex, with the source position and
        // file.
        const__17 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "captured"), Symbol.intern((String) null, "previous"), Symbol.intern((String) null, "delta-ms"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "id"), Symbol.intern((String) null, "metrics")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "vertex"))))), RT.keyword((String) null, "line"), 35, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/snapshots.cljc");
        const__18 = (Var) RT.var("flex.flink.snapshots", "failed-checkpoints-delta");
        const__21 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "current"), Symbol.intern((String) null, "previous")))), RT.keyword((String) null, "line"), 75, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/snapshots.cljc");
        const__22 = (Var) RT.var("ixveza.snapshot", "aggregation");
        const__23 = (Var) RT.var("flex.flink.snapshots", "aggregate-job-metrics");
        const__26 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "vertices")))))), RT.keyword((String) null, "line"), 97, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/snapshots.cljc");
        const__27 = (Var) RT.var("flex.flink.snapshots", "aggregate-job-activity-metrics");
        const__30 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "vertices")))))), RT.keyword((String) null, "line"), 105, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/snapshots.cljc");
        const__31 = (Var) RT.var("flex.flink.snapshots", "job-state-ordinal-map");
        const__33 = (AFn) RT.map(RT.keyword((String) null, "line"), 112, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/snapshots.cljc");
        // Every ordinal is distinct, which map-invert relies on: two names sharing a value would
        // leave only one of them in the inverted map.
        const__43 = (AFn) RT.map("CANCELED", 5L, "FAILING", 6L, "CANCELLING", 4L, "FAILED", 7L, "FINISHED", 8L, "RECONCILING", 3L, "INITIALIZING", 1L, "RUNNING", 2L, "CREATED", 0L);
        const__44 = (Var) RT.var("flex.flink.snapshots", "ordinal->job-state");
        const__46 = (AFn) RT.map(RT.keyword((String) null, "line"), 123, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/snapshots.cljc");
        const__47 = (Var) RT.var("clojure.set", "map-invert");
        const__48 = (Var) RT.var("flex.flink.snapshots", "last-activity");
        const__51 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "timestamps")))))), RT.keyword((String) null, "line"), 126, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/snapshots.cljc");
        const__52 = (Var) RT.var("ixveza.snapshot", "metrics");
        const__53 = RT.keyword("flink", "taskmanager");
        const__54 = RT.keyword("flink", "jobmanager");
        const__55 = RT.keyword("flink", "cluster");
        const__56 = RT.keyword("flink", "jobs-summary");
        const__57 = RT.keyword("flink", "taskmanagers");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass out of a method that declares none; the
        // throwable itself is rethrown, not wrapped.
        throw (T) thrown;
    }
}
