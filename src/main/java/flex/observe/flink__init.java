/*
 * Loads the flex.observe.flink namespace when this class is initialised. The static block fills
 * every const__ field via __init0, pushes namespace and class-loader bindings, runs load and then
 * pops the bindings. load switches into the namespace and runs its loading function. It then gives
 * each defined var its source metadata and root value. Between those definitions it adds methods
 * to the observe and commands multimethods of ixveza.observation, keyed by :flink/ keywords, so
 * dispatching on values such as :flink/jars or :flink/jobs-summary reaches functions from this
 * namespace.
 */
package flex.observe;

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

public class flink__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Object const__10;
    public static Var const__11;
    public static AFn const__13;
    public static AFn const__14;
    public static Var const__15;
    public static Keyword const__16;
    public static Keyword const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Var const__20;
    public static Keyword const__21;
    public static Var const__22;
    public static AFn const__26;
    public static Keyword const__27;
    public static Keyword const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;

    static {
        // Must run before load, which reads every const__ field; without it the first getRawRoot
        // call would hit a null field.
        __init0();
        // The pushed thread binding is what lets in-ns inside load set the current namespace. The
        // finally pops it, so the caller's namespace comes back even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.observe.flink__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // Any failure, including a checked one, is rethrown as the original throwable without a
        // wrapper.
        try {
            ((IFn) (const__0.getRawRoot())).invoke(const__1);
            ((IFn) (new flink$loading__6812__auto____42705())).invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new flink$fn__42707());
            }
            // These locals shadow the static fields of the same name. setMeta comes before
            // bindRoot, so the var carries its source metadata before it holds a value.
            Var const__3 = flink__init.const__3;
            const__3.setMeta((IPersistentMap) const__9);
            // The root becomes the boxed Long 3 set in __init0.
            const__3.bindRoot(const__10);
            Var const__11 = flink__init.const__11;
            const__11.setMeta((IPersistentMap) const__13);
            // The root is a four-element vector of checkpoint metric name strings.
            const__11.bindRoot(const__14);
            ((MultiFn) (const__15.getRawRoot())).addMethod(const__16, ((IFn) (new flink$fn__42710())));
            ((MultiFn) (const__15.getRawRoot())).addMethod(const__17, ((IFn) (new flink$fn__42715())));
            ((MultiFn) (const__15.getRawRoot())).addMethod(const__18, ((IFn) (new flink$fn__42721())));
            ((MultiFn) (const__15.getRawRoot())).addMethod(const__19, ((IFn) (new flink$fn__42725())));
            ((MultiFn) (const__20.getRawRoot())).addMethod(const__21, ((IFn) (new flink$fn__42737())));
            // The addMethod calls just above register functions under :flink/jars,
            // :flink/taskmanagers, :flink/summary and :flink/jobmanager for observe, and under
            // :flink/cluster for commands. Adding again for the same dispatch value replaces the
            // earlier method.
            Var const__22 = flink__init.const__22;
            const__22.setMeta((IPersistentMap) const__26);
            // The root is a new function object whose arglist metadata takes opts plus a map
            // destructured for jid and state.
            const__22.bindRoot(new flink$get_checkpoint_metrics());
            ((MultiFn) (const__15.getRawRoot())).addMethod(const__27, ((IFn) (new flink$fn__42750())));
            ((MultiFn) (const__20.getRawRoot())).addMethod(const__28, ((IFn) (new flink$fn__42757())));
            Var const__29 = flink__init.const__29;
            const__29.setMeta((IPersistentMap) const__32);
            // This var and the next three are bound last, after every multimethod registration in
            // load.
            const__29.bindRoot(new flink$capture_telemetry_snapshots());
            Var const__33 = flink__init.const__33;
            const__33.setMeta((IPersistentMap) const__36);
            const__33.bindRoot(new flink$capture_cluster_telemetry());
            Var const__37 = flink__init.const__37;
            const__37.setMeta((IPersistentMap) const__40);
            const__37.bindRoot(new flink$capture_jobs_telemetry());
            Var const__41 = flink__init.const__41;
            const__41.setMeta((IPersistentMap) const__44);
            const__41.bindRoot(new flink$flink_telemetry_job());
            Var const__45 = flink__init.const__45;
            const__45.setMeta((IPersistentMap) const__48);
            const__45.bindRoot(new flink$flink_jobs_telemetry_job());
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public static void __init0() {
        // RT.var returns the interned var for this namespace and name, so later loads see the same
        // Var objects.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "flex.observe.flink");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("flex.observe.flink", "default-parallelism");
        // These metadata maps record each var's source position and file name.
        const__9 = (AFn) RT.map(RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "flex/observe/flink.clj");
        // Autoboxed to a Long, the type Clojure uses for integer literals.
        const__10 = 3L;
        const__11 = (Var) RT.var("flex.observe.flink", "checkpoint-metric-ids");
        const__13 = (AFn) RT.map(RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "flex/observe/flink.clj");
        // Tuple.create yields a persistent vector holding these four strings in this order.
        const__14 = (AFn) Tuple.create("lastCheckpointSize", "lastCheckpointFullSize", "lastCheckpointDuration",
                "numberOfFailedCheckpoints");
        // This var belongs to another namespace. By the time load runs, its root must be a
        // MultiFn, or the cast before addMethod throws ClassCastException.
        const__15 = (Var) RT.var("ixveza.observation", "observe");
        // Namespaced keywords such as :flink/jars serve as the dispatch values under which methods
        // are added.
        const__16 = (Keyword) RT.keyword("flink", "jars");
        const__17 = (Keyword) RT.keyword("flink", "taskmanagers");
        const__18 = (Keyword) RT.keyword("flink", "summary");
        const__19 = (Keyword) RT.keyword("flink", "jobmanager");
        const__20 = (Var) RT.var("ixveza.observation", "commands");
        const__21 = (Keyword) RT.keyword("flink", "cluster");
        const__22 = (Var) RT.var("flex.observe.flink", "get-checkpoint-metrics");
        // The arglists metadata lists one signature: opts followed by a map destructured with
        // :keys for jid and state.
        const__26 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "opts"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "jid"), Symbol.intern(null, "state"))))})),
                RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "flex/observe/flink.clj");
        const__27 = (Keyword) RT.keyword("flink", "jobs");
        const__28 = (Keyword) RT.keyword("flink", "jobs-summary");
        const__29 = (Var) RT.var("flex.observe.flink", "capture-telemetry-snapshots");
        // Five positional parameters: domain-id, job-id, state, ctx and plan.
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "domain-id"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "state"), Symbol.intern(null, "ctx"),
                Symbol.intern(null, "plan"))})), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "flex/observe/flink.clj");
        const__33 = (Var) RT.var("flex.observe.flink", "capture-cluster-telemetry");
        // Signature: domain-id, then a state map destructured for parallelism and engine-version
        // and kept whole via :as state. capture-jobs-telemetry below has the same signature.
        const__36 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "domain-id"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "parallelism"), Symbol.intern(null, "engine-version")),
                RT.keyword(null, "as"), Symbol.intern(null, "state")))})), RT.keyword(null, "line"), 78,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flex/observe/flink.clj");
        const__37 = (Var) RT.var("flex.observe.flink", "capture-jobs-telemetry");
        const__40 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "domain-id"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "parallelism"), Symbol.intern(null, "engine-version")),
                RT.keyword(null, "as"), Symbol.intern(null, "state")))})), RT.keyword(null, "line"), 97,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flex/observe/flink.clj");
        const__41 = (Var) RT.var("flex.observe.flink", "flink-telemetry-job");
        // Signature: key, then a state map destructured for parallelism, flink, trigger and
        // engine-version. flink-jobs-telemetry-job below is the same without engine-version.
        const__44 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "key"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "parallelism"), Symbol.intern(null, "flink"),
                Symbol.intern(null, "trigger"), Symbol.intern(null, "engine-version")), RT.keyword(null, "as"),
                Symbol.intern(null, "state")))})), RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "flex/observe/flink.clj");
        const__45 = (Var) RT.var("flex.observe.flink", "flink-jobs-telemetry-job");
        const__48 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "key"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "parallelism"), Symbol.intern(null, "flink"),
                Symbol.intern(null, "trigger")), RT.keyword(null, "as"), Symbol.intern(null, "state")))})),
                RT.keyword(null, "line"), 139, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "flex/observe/flink.clj");
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts throwing any Throwable here. The
        // RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
