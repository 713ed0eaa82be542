/*
 * Sets up the Clojure namespace flex.flink.admin.client: class initialization fills the static
 * fields with the namespace's Vars and their metadata maps, then enters the namespace and gives
 * each Var a root value. The three __init methods only assign fields and load only reads them, so
 * all three must finish before load runs, and the static block keeps that order. load runs inside
 * pushed thread bindings that a finally block pops. All but one Var get a fresh function object as
 * root, and the remaining one gets a TTL-memoized wrapper around another Var's function. Any
 * Throwable raised while loading leaves through rethrow unchanged.
 */
package flex.flink.admin;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Never instantiated: all of its state lives in public static fields that are assigned once during
 * class initialization and then read by load.
 */
public class client__init {
    /**
     * Var for clojure.core/in-ns; load reads its root at call time and switches into this
     * namespace with it.
     */
    public static Var const__0;
    /**
     * Unqualified symbol naming this namespace; load passes it to in-ns and compares it with
     * const__2.
     */
    public static AFn const__1;
    /**
     * Symbol clojure.core, used only in the comparison in load that decides whether the
     * transaction runs.
     */
    public static AFn const__2;
    /**
     * From here on, each Var field is followed by an AFn holding that Var's metadata map, and load
     * applies each pair as setMeta(map) followed by bindRoot(value).
     */
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    public static Var const__60;
    public static AFn const__63;
    public static Var const__64;
    public static AFn const__67;
    public static Var const__68;
    public static AFn const__71;
    public static Var const__72;
    public static AFn const__75;
    public static Var const__76;
    public static AFn const__79;
    public static Var const__80;
    public static AFn const__83;
    public static Var const__84;
    public static AFn const__88;
    public static Var const__89;
    public static AFn const__92;
    public static Var const__93;
    public static AFn const__96;
    public static Var const__97;
    public static AFn const__100;
    public static Var const__101;
    public static AFn const__104;
    public static Var const__105;
    public static AFn const__108;
    public static Var const__109;
    public static AFn const__112;
    public static Var const__113;
    public static AFn const__116;
    public static Var const__117;
    public static AFn const__120;
    public static Var const__121;
    public static AFn const__124;
    public static Var const__125;
    /**
     * Metadata for job-vertex-taskmanagers-mz; unlike its neighbours it has no :arglists entry,
     * only source position and file.
     */
    public static AFn const__127;
    /**
     * Var for clojure.core.memoize/ttl, the memoizing wrapper factory that load applies to
     * job-vertex-taskmanagers.
     */
    public static Var const__128;
    /**
     * The namespaced keyword :ttl/threshold, passed as the option key to the ttl call.
     */
    public static Keyword const__129;
    /**
     * Typed Object because it holds a boxed Long, the number type Clojure uses for integer
     * literals.
     */
    public static Object const__130;
    public static Var const__131;
    public static AFn const__134;
    public static Var const__135;
    public static AFn const__138;
    public static Var const__139;
    public static AFn const__142;
    public static Var const__143;
    public static AFn const__146;
    public static Var const__147;
    public static AFn const__150;
    public static Var const__151;
    public static AFn const__154;
    public static Var const__155;
    public static AFn const__158;
    public static Var const__159;
    public static AFn const__162;
    public static Var const__163;
    public static AFn const__166;
    public static Var const__167;
    public static AFn const__170;
    public static Var const__171;
    public static AFn const__174;
    public static Var const__175;
    public static AFn const__178;
    public static Var const__179;
    public static AFn const__182;
    public static Var const__183;
    public static AFn const__186;
    public static Var const__187;
    public static AFn const__190;
    public static Var const__191;
    public static AFn const__194;
    public static Var const__195;
    public static AFn const__198;
    public static Var const__199;
    public static AFn const__202;
    public static Var const__203;
    public static AFn const__206;
    public static Var const__207;
    public static AFn const__210;
    public static Var const__211;
    public static AFn const__214;
    public static Var const__215;
    public static AFn const__218;
    public static Var const__219;
    public static AFn const__222;
    public static Var const__223;
    /**
     * Last metadata map; the client Var it belongs to is also the last one bound in load.
     */
    public static AFn const__226;

    static {
        // Field setup must come before load, which reads these fields without null checks. If any
        // field were left null, load would fail on first use with a NullPointerException.
        __init0();
        __init1();
        __init2();
        // Pushes thread bindings, including *ns* and the class loader taken from this class. in-ns
        // can only set! *ns* when it is thread-bound, so the call in load depends on this push.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.flink.admin.client__init").getClassLoader());
        try {
            // Everything load does runs while those bindings are in effect, so the namespace
            // switch stays local to the initializing thread.
            load();
        }
        finally {
            // In a finally block so the pushed bindings are popped even when load throws;
            // otherwise the thread would keep this namespace as its current *ns*. A throwable
            // escaping a static initializer surfaces to the JVM, wrapped in
            // ExceptionInInitializerError unless it is an Error.
            Var.popThreadBindings();
        }
    }

    /**
     * Enters the namespace, runs two setup functions, then binds every public Var in the order its
     * metadata :line values increase, which is the order of client.clj. The method is public, so
     * calling it again would replace each root with a new function instance.
     */
    public static void load() {
        try {
            // The in-ns function is fetched from its Var at call time rather than cached, so it
            // picks up whatever root clojure.core/in-ns currently has.
            IFn inNs = (IFn) const__0.getRawRoot();
            inNs.invoke(const__1);
            // Invoked once with no arguments, after the namespace switch and before any Var of
            // this namespace receives a root.
            IFn loading = (IFn) new client$loading__6812__auto____42532();
            loading.invoke();
            // const__1 and const__2 are fixed, different symbols, so this test is always true and
            // the transaction always runs. runInTransaction may retry its Callable on conflict, so
            // the body can execute more than once.
            if(!const__1.equals(const__2))
                LockingTransaction.runInTransaction((Callable) new client$fn__42534());
            // Reuses one local for every pair. Metadata goes on before the root, so each Var
            // already carries its arglists and source position by the time it holds a value.
            Var var = const__3;
            var.setMeta((IPersistentMap) const__11);
            // http-opts gets its root first; its recorded arglist is [timeout permissive-ssl?
            // api-token], three positional arguments.
            var.bindRoot(new client$http_opts());
            var = const__12;
            var.setMeta((IPersistentMap) const__15);
            // error-message's arglist vector carries :tag java.lang.String, Clojure's return-type
            // hint, so callers can use its result as a String without reflection.
            var.bindRoot(new client$error_message());
            var = const__16;
            var.setMeta((IPersistentMap) const__19);
            // make-request, decode-body and request share one destructuring convention:
            // request-method and url come from the first map and id from the last map.
            var.bindRoot(new client$make_request());
            var = const__20;
            var.setMeta((IPersistentMap) const__23);
            var.bindRoot(new client$decode_body());
            var = const__24;
            var.setMeta((IPersistentMap) const__27);
            var.bindRoot(new client$request());
            var = const__28;
            var.setMeta((IPersistentMap) const__31);
            // config opens a long run of Vars whose only recorded parameter, or first one, is
            // opts; each gets its own function object.
            var.bindRoot(new client$config());
            var = const__32;
            var.setMeta((IPersistentMap) const__35);
            var.bindRoot(new client$jobmanager_config());
            var = const__36;
            var.setMeta((IPersistentMap) const__39);
            var.bindRoot(new client$jobmanager_logs());
            var = const__40;
            var.setMeta((IPersistentMap) const__43);
            var.bindRoot(new client$jobmanager_thread_dump());
            var = const__44;
            var.setMeta((IPersistentMap) const__47);
            // taskmanager-thread-dump and taskmanager-logs take (opts id), while their jobmanager
            // counterparts take only opts.
            var.bindRoot(new client$taskmanager_thread_dump());
            var = const__48;
            var.setMeta((IPersistentMap) const__51);
            var.bindRoot(new client$taskmanager_logs());
            var = const__52;
            var.setMeta((IPersistentMap) const__55);
            var.bindRoot(new client$jobmanager_metrics());
            var = const__56;
            var.setMeta((IPersistentMap) const__59);
            var.bindRoot(new client$datasets());
            var = const__60;
            var.setMeta((IPersistentMap) const__63);
            var.bindRoot(new client$jars());
            var = const__64;
            var.setMeta((IPersistentMap) const__67);
            var.bindRoot(new client$jobs());
            var = const__68;
            var.setMeta((IPersistentMap) const__71);
            var.bindRoot(new client$job());
            var = const__72;
            var.setMeta((IPersistentMap) const__75);
            var.bindRoot(new client$taskmanager());
            var = const__76;
            var.setMeta((IPersistentMap) const__79);
            var.bindRoot(new client$taskmanagers());
            var = const__80;
            var.setMeta((IPersistentMap) const__83);
            var.bindRoot(new client$overview());
            var = const__84;
            var.setMeta((IPersistentMap) const__88);
            // job-metrics is the only Var here whose metadata also carries a :doc string, which
            // shows the vector-of-id/value-maps result shape.
            var.bindRoot(new client$job_metrics());
            var = const__89;
            var.setMeta((IPersistentMap) const__92);
            var.bindRoot(new client$delete_jar());
            var = const__93;
            var.setMeta((IPersistentMap) const__96);
            // submit-jar takes (opts jar-id body), and delete-jar just above takes (opts jar-id);
            // both address a jar by id.
            var.bindRoot(new client$submit_jar());
            var = const__97;
            var.setMeta((IPersistentMap) const__100);
            // savepoint-job takes a body after job-id, while checkpoint-job, cancel-job and
            // stop-job below take only (opts job-id).
            var.bindRoot(new client$savepoint_job());
            var = const__101;
            var.setMeta((IPersistentMap) const__104);
            var.bindRoot(new client$checkpoint_job());
            var = const__105;
            var.setMeta((IPersistentMap) const__108);
            var.bindRoot(new client$cancel_job());
            var = const__109;
            var.setMeta((IPersistentMap) const__112);
            var.bindRoot(new client$stop_job());
            var = const__113;
            var.setMeta((IPersistentMap) const__116);
            // create-content-body is bound before upload-jar; its arglist [filename bytes] matches
            // the {:keys [bytes filename]} map that upload-jar destructures.
            var.bindRoot(new client$create_content_body());
            var = const__117;
            var.setMeta((IPersistentMap) const__120);
            var.bindRoot(new client$upload_jar());
            var = const__121;
            var.setMeta((IPersistentMap) const__124);
            // Must be bound before the next step, which reads this Var's raw root. Done earlier,
            // the memoizer would wrap the Var's unbound placeholder instead of the function.
            var.bindRoot(new client$job_vertex_taskmanagers());
            var = const__125;
            var.setMeta((IPersistentMap) const__127);
            // Calls clojure.core.memoize/ttl with the function object and :ttl/threshold 60000, so
            // results are cached per argument list for 60,000 ms. For example, two calls with
            // equal (opts jid vid) within one minute return the cached value, and a call after the
            // minute calls the wrapped function again. The function value, not the Var, is
            // captured, so rebinding job-vertex-taskmanagers later leaves this wrapper unchanged.
            var.bindRoot(((IFn) const__128.getRawRoot()).invoke(const__121.getRawRoot()
                , const__129
                , const__130));
            var = const__131;
            var.setMeta((IPersistentMap) const__134);
            // Checkpoint and configuration Vars that follow all take (opts jid);
            // job-checkpoint-details also takes a checkpoint-id.
            var.bindRoot(new client$job_checkpoints());
            var = const__135;
            var.setMeta((IPersistentMap) const__138);
            var.bindRoot(new client$job_config());
            var = const__139;
            var.setMeta((IPersistentMap) const__142);
            var.bindRoot(new client$job_checkpoint_details());
            var = const__143;
            var.setMeta((IPersistentMap) const__146);
            var.bindRoot(new client$job_checkpoint_config());
            var = const__147;
            var.setMeta((IPersistentMap) const__150);
            // The job-vertex group takes (opts jid vid), addressing one vertex of one job.
            var.bindRoot(new client$job_vertex());
            var = const__151;
            var.setMeta((IPersistentMap) const__154);
            var.bindRoot(new client$job_vertex_watermarks());
            var = const__155;
            var.setMeta((IPersistentMap) const__158);
            var.bindRoot(new client$job_vertex_subtask_accumulators());
            var = const__159;
            var.setMeta((IPersistentMap) const__162);
            var.bindRoot(new client$job_vertex_accumulators());
            var = const__163;
            var.setMeta((IPersistentMap) const__166);
            var.bindRoot(new client$job_exceptions());
            var = const__167;
            var.setMeta((IPersistentMap) const__170);
            var.bindRoot(new client$job_vertex_backpressure());
            var = const__171;
            var.setMeta((IPersistentMap) const__174);
            // The plural vertices Vars take (opts jid vids send-fn), meaning a collection of
            // vertex ids plus a function argument.
            var.bindRoot(new client$job_vertices_backpressure());
            var = const__175;
            var.setMeta((IPersistentMap) const__178);
            var.bindRoot(new client$job_vertices_watermarks());
            var = const__179;
            var.setMeta((IPersistentMap) const__182);
            // job-events is recorded with (job checkpoints-summary taskmanagers) and no opts,
            // unlike the endpoint-style Vars around it.
            var.bindRoot(new client$job_events());
            var = const__183;
            var.setMeta((IPersistentMap) const__186);
            var.bindRoot(new client$job_inspect());
            var = const__187;
            var.setMeta((IPersistentMap) const__190);
            // assigned-taskmanager-jobs takes (opts taskmanager-id vids).
            var.bindRoot(new client$assigned_taskmanager_jobs());
            var = const__191;
            var.setMeta((IPersistentMap) const__194);
            // The SQL-session Vars delete-sql-session, create-sql-session, sql-session-exists?,
            // session-handler, execute-statement and sql-results are bound together in this order.
            var.bindRoot(new client$delete_sql_session());
            var = const__195;
            var.setMeta((IPersistentMap) const__198);
            var.bindRoot(new client$create_sql_session());
            var = const__199;
            var.setMeta((IPersistentMap) const__202);
            // The class name spells ? as _QMARK_ because Clojure munges characters that are not
            // legal in Java names; the Var itself is named sql-session-exists?.
            var.bindRoot(new client$sql_session_exists_QMARK_());
            var = const__203;
            var.setMeta((IPersistentMap) const__206);
            var.bindRoot(new client$session_handler());
            var = const__207;
            var.setMeta((IPersistentMap) const__210);
            // execute-statement records two arities, (opts statement) and (opts statement
            // session-id), and one function object serves both.
            var.bindRoot(new client$execute_statement());
            var = const__211;
            var.setMeta((IPersistentMap) const__214);
            // sql-results records (opts session-id handle-id) and a four-argument form that adds
            // token.
            var.bindRoot(new client$sql_results());
            var = const__215;
            var.setMeta((IPersistentMap) const__218);
            // job-inspect-executor's recorded arglist is empty, so it is called with no arguments.
            var.bindRoot(new client$job_inspect_executor());
            var = const__219;
            var.setMeta((IPersistentMap) const__222);
            // shutdown takes one argument named client.
            var.bindRoot(new client$shutdown());
            var = const__223;
            var.setMeta((IPersistentMap) const__226);
            // client is bound last, after every other Var in the namespace has a root.
            var.bindRoot(new client$client());
        }
        catch(Throwable t) {
            // Rethrows the original throwable object without wrapping it, so the caller sees the
            // real exception type and stack trace.
            throw rethrow(t);
        }
    }

    /**
     * Assigns fields only and reads none. The three __init methods touch disjoint fields, so their
     * relative order does not matter, but all three must finish before load.
     */
    public static void __init0() {
        // RT.var finds or interns the Var, creating the namespace if needed, so each Var exists,
        // possibly still unbound, before load runs.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives an unqualified symbol; Symbol is an AFn, which
        // is why the cast holds.
        const__1 = (AFn) Symbol.intern(null, "flex.flink.admin.client");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("flex.flink.admin.client", "http-opts");
        // RT.map takes alternating keys and values, so these eight arguments build four entries:
        // :arglists, :line, :column and :file. The arglists value is a list holding one vector,
        // which means one arity.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "timeout")
                                , Symbol.intern(null, "permissive-ssl?")
                                , Symbol.intern(null, "api-token")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(14)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__12 = (Var) RT.var("flex.flink.admin.client", "error-message");
        // The arglist vector is a one-element vector containing {:keys [body]}, and withMeta
        // attaches {:tag java.lang.String} to that vector, not to the map inside it.
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create(RT.map(RT.keyword(null
                                , "keys")
                                , Tuple.create(Symbol.intern(null, "body"))))).withMeta((IPersistentMap) RT.map(
                                RT.keyword(null, "tag"), Symbol.intern(null, "java.lang.String"))) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(28)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__16 = (Var) RT.var("flex.flink.admin.client", "make-request");
        // Two map parameters: the first binds request-method and url and keeps the whole map as
        // request, and the second binds only id.
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys")
                                , Tuple.create(Symbol.intern(null, "request-method")
                                , Symbol.intern(null, "url"))
                                , RT.keyword(null, "as")
                                , Symbol.intern(null, "request"))
                        , RT.map(RT.keyword(null, "keys")
                                , Tuple.create(Symbol.intern(null, "id")))) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(34)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__20 = (Var) RT.var("flex.flink.admin.client", "decode-body");
        // Three map parameters: {:keys [status body] :as response}, then request-method, url and
        // as from a second map, then id from a third.
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys")
                                , Tuple.create(Symbol.intern(null, "status")
                                , Symbol.intern(null, "body"))
                                , RT.keyword(null, "as")
                                , Symbol.intern(null, "response"))
                        , RT.map(RT.keyword(null, "keys")
                        , Tuple.create(Symbol.intern(null, "request-method")
                                , Symbol.intern(null, "url")
                                , Symbol.intern(null, "as")))
                        , RT.map(RT.keyword(null, "keys")
                                , Tuple.create(Symbol.intern(null, "id")))) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(53)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__24 = (Var) RT.var("flex.flink.admin.client", "request");
        // Like make-request, but the maps are named req and opts instead of request and an unnamed
        // second map.
        const__27 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys")
                                , Tuple.create(Symbol.intern(null, "request-method")
                                , Symbol.intern(null, "url"))
                                , RT.keyword(null, "as")
                                , Symbol.intern(null, "req"))
                        , RT.map(RT.keyword(null, "keys")
                                , Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as")
                                , Symbol.intern(null, "opts")))
                }))
                , RT.keyword(null, "line")
                , Integer.valueOf(65)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__28 = (Var) RT.var("flex.flink.admin.client", "config");
        // Single-arity [opts]; the same shape repeats for several Vars below, which differ only in
        // name and source position.
        const__31 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(74)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__32 = (Var) RT.var("flex.flink.admin.client", "jobmanager-config");
        const__35 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(81)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__36 = (Var) RT.var("flex.flink.admin.client", "jobmanager-logs");
        const__39 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(88)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__40 = (Var) RT.var("flex.flink.admin.client", "jobmanager-thread-dump");
        const__43 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(96)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__44 = (Var) RT.var("flex.flink.admin.client", "taskmanager-thread-dump");
        // Two positional parameters, so the recorded call shape is (taskmanager-thread-dump opts
        // id).
        const__47 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(103)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__48 = (Var) RT.var("flex.flink.admin.client", "taskmanager-logs");
        const__51 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(110)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__52 = (Var) RT.var("flex.flink.admin.client", "jobmanager-metrics");
        const__55 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(118)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__56 = (Var) RT.var("flex.flink.admin.client", "datasets");
        const__59 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(125)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__60 = (Var) RT.var("flex.flink.admin.client", "jars");
        const__63 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(132)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__64 = (Var) RT.var("flex.flink.admin.client", "jobs");
        const__67 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(139)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__68 = (Var) RT.var("flex.flink.admin.client", "job");
        const__71 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "job-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(146)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__72 = (Var) RT.var("flex.flink.admin.client", "taskmanager");
        const__75 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "taskmanager-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(153)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__76 = (Var) RT.var("flex.flink.admin.client", "taskmanagers");
        const__79 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(160)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__80 = (Var) RT.var("flex.flink.admin.client", "overview");
        const__83 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(167)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__84 = (Var) RT.var("flex.flink.admin.client", "job-metrics");
        // Map of five entries, with :doc placed between :arglists and :line; map order does not
        // affect lookup.
        const__88 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")
                                , Symbol.intern(null, "ids")) }))
                , RT.keyword(null, "doc")
                , "Retrieves the specified metrics identified by 'ids' for a Flink job with id 'jid'\n\n  Returns a vector of maps of the form:\n  [{\"id\":\"lastCheckpointSize\",\"value\":\"6691\"},\n   {\"id\":\"lastCheckpointFullSize\",\"value\":\"6691\"},\n   {\"id\":\"lastCheckpointDuration\",\"value\":\"2\"}]"
                , RT.keyword(null, "line")
                , Integer.valueOf(174)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__89 = (Var) RT.var("flex.flink.admin.client", "delete-jar");
        const__92 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jar-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(187)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__93 = (Var) RT.var("flex.flink.admin.client", "submit-jar");
        // Three parameters (opts jar-id body), written across lines but one vector.
        const__96 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jar-id")
                                , Symbol.intern(null, "body")
                        ) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(195)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        // The Var for savepoint-job is assigned here, but its metadata const__100 is built in
        // __init1. load reads both only after all three methods have run.
        const__97 = (Var) RT.var("flex.flink.admin.client", "savepoint-job");
    }

    /**
     * Continues field assignment in the same pattern and also sets up the memoize constants,
     * const__128 to const__130.
     */
    public static void __init1() {
        // Metadata for savepoint-job: one arity (opts job-id body).
        const__100 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                        , Symbol.intern(null, "job-id")
                        , Symbol.intern(null, "body")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(205)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__101 = (Var) RT.var("flex.flink.admin.client", "checkpoint-job");
        const__104 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "job-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(214)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__105 = (Var) RT.var("flex.flink.admin.client", "cancel-job");
        const__108 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "job-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(223)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__109 = (Var) RT.var("flex.flink.admin.client", "stop-job");
        const__112 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "job-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(232)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__113 = (Var) RT.var("flex.flink.admin.client", "create-content-body");
        // create-content-body takes filename first, then bytes.
        const__116 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "filename")
                                , Symbol.intern(null, "bytes")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(240)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__117 = (Var) RT.var("flex.flink.admin.client", "upload-jar");
        // The second parameter is a destructured map {:keys [bytes filename]}, so callers pass one
        // map rather than two positional values.
        const__120 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , RT.map(RT.keyword(null, "keys")
                                , Tuple.create(Symbol.intern(null, "bytes"),
                                Symbol.intern(null, "filename")))) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(244)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__121 = (Var) RT.var("flex.flink.admin.client", "job-vertex-taskmanagers");
        // Three-argument arity (opts jid vid); this is the function that load later wraps with the
        // TTL memoizer.
        const__124 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")
                                , Symbol.intern(null, "vid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(256)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        // Var for the memoized variant; its root comes from calling ttl, not from a function-class
        // instance.
        const__125 = (Var) RT.var("flex.flink.admin.client", "job-vertex-taskmanagers-mz");
        // Only three entries: :line, :column and :file. With no :arglists, doc tools show none for
        // this Var.
        const__127 = (AFn) RT.map(RT.keyword(null, "line")
                , Integer.valueOf(265)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        // load invokes this Var's root, so clojure.core.memoize must be loaded by then. An unbound
        // root would make that invoke throw.
        const__128 = (Var) RT.var("clojure.core.memoize", "ttl");
        const__129 = (Keyword) RT.keyword("ttl", "threshold");
        // Threshold in milliseconds: 60000 ms is 60 seconds of cache lifetime per cached argument
        // list.
        const__130 = Long.valueOf(60000L);
        const__131 = (Var) RT.var("flex.flink.admin.client", "job-checkpoints");
        const__134 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(268)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__135 = (Var) RT.var("flex.flink.admin.client", "job-config");
        const__138 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(276)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__139 = (Var) RT.var("flex.flink.admin.client", "job-checkpoint-details");
        const__142 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                        , Symbol.intern(null, "jid")
                        , Symbol.intern(null, "checkpoint-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(284)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__143 = (Var) RT.var("flex.flink.admin.client", "job-checkpoint-config");
        const__146 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(293)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__147 = (Var) RT.var("flex.flink.admin.client", "job-vertex");
        const__150 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")
                                , Symbol.intern(null, "vid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(301)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__151 = (Var) RT.var("flex.flink.admin.client", "job-vertex-watermarks");
        const__154 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                        , Symbol.intern(null, "jid")
                        , Symbol.intern(null, "vid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(310)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__155 = (Var) RT.var("flex.flink.admin.client", "job-vertex-subtask-accumulators");
        const__158 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                        , Symbol.intern(null, "jid")
                        , Symbol.intern(null, "vid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(321)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__159 = (Var) RT.var("flex.flink.admin.client", "job-vertex-accumulators");
        const__162 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                        , Symbol.intern(null, "jid")
                        , Symbol.intern(null, "vid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(330)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__163 = (Var) RT.var("flex.flink.admin.client", "job-exceptions");
        const__166 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(339)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__167 = (Var) RT.var("flex.flink.admin.client", "job-vertex-backpressure");
        const__170 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")
                        , Symbol.intern(null, "jid")
                        , Symbol.intern(null, "vid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(346)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__171 = (Var) RT.var("flex.flink.admin.client", "job-vertices-backpressure");
        // Four parameters ending in send-fn, a function value passed in by the caller.
        const__174 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")
                                , Symbol.intern(null, "vids")
                                , Symbol.intern(null, "send-fn")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(355)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__175 = (Var) RT.var("flex.flink.admin.client", "job-vertices-watermarks");
        const__178 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")
                                , Symbol.intern(null, "vids")
                                , Symbol.intern(null, "send-fn")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(368)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__179 = (Var) RT.var("flex.flink.admin.client", "job-events");
        // Parameters are job, checkpoints-summary and taskmanagers; the first is named job, not
        // opts.
        const__182 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "job")
                                , Symbol.intern(null, "checkpoints-summary")
                                , Symbol.intern(null, "taskmanagers")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(381)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__183 = (Var) RT.var("flex.flink.admin.client", "job-inspect");
        const__186 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "jid")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(398)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__187 = (Var) RT.var("flex.flink.admin.client", "assigned-taskmanager-jobs");
        const__190 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "taskmanager-id")
                                , Symbol.intern(null, "vids")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(442)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__191 = (Var) RT.var("flex.flink.admin.client", "delete-sql-session");
        const__194 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(455)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__195 = (Var) RT.var("flex.flink.admin.client", "create-sql-session");
        const__198 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(467)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        // The namespace ends this method with only the Var of sql-session-exists?; its metadata is
        // built first thing in __init2.
        const__199 = (Var) RT.var("flex.flink.admin.client", "sql-session-exists?");
    }

    /**
     * Last field-assignment step; it finishes with the client Var and its metadata, which load
     * binds last.
     */
    public static void __init2() {
        // Metadata for sql-session-exists?: one arity (opts session-id).
        const__202 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "session-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(482)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__203 = (Var) RT.var("flex.flink.admin.client", "session-handler");
        const__206 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(492)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__207 = (Var) RT.var("flex.flink.admin.client", "execute-statement");
        // The list holds two vectors, so two arities are recorded. For example, a call with two
        // arguments matches the first and a call with three matches the second.
        const__210 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "statement")),
                        Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "statement")
                                , Symbol.intern(null, "session-id")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(502)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__211 = (Var) RT.var("flex.flink.admin.client", "sql-results");
        // Two arities of three and four parameters; the second adds token after handle-id.
        const__214 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "session-id")
                                , Symbol.intern(null, "handle-id")),
                        Tuple.create(Symbol.intern(null, "opts")
                                , Symbol.intern(null, "session-id")
                                , Symbol.intern(null, "handle-id")
                                , Symbol.intern(null, "token")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(516)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__215 = (Var) RT.var("flex.flink.admin.client", "job-inspect-executor");
        // Tuple.create() with no arguments gives an empty vector, so the only recorded arity takes
        // zero parameters.
        const__218 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create() }))
                , RT.keyword(null, "line")
                , Integer.valueOf(530)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__219 = (Var) RT.var("flex.flink.admin.client", "shutdown");
        // One parameter named client; the Var named client is interned just below.
        const__222 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "client")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(534)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
        const__223 = (Var) RT.var("flex.flink.admin.client", "client");
        // Single-arity [opts]; this Var is bound last in load.
        const__226 = (AFn) RT.map(RT.keyword(null, "arglists")
                , PersistentList.create(Arrays.asList(new Object[]{ Tuple.create(Symbol.intern(null, "opts")) }))
                , RT.keyword(null, "line")
                , Integer.valueOf(541)
                , RT.keyword(null, "column")
                , Integer.valueOf(1)
                , RT.keyword(null, "file")
                , "flex/flink/admin/client.clj");
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so no ClassCastException occurs and the
        // original object is thrown as-is. The call site infers T as RuntimeException, which is
        // why load needs no throws clause.
        throw (T) thrown;
    }
}
