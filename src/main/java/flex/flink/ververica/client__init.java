/*
 * Loads the client namespace into the Clojure runtime when the class is initialised. __init0 first
 * stores the vars, symbols and metadata maps as static fields. load then switches the thread to
 * the namespace and runs its loading fn. Unless the namespace is clojure.core, it also runs a
 * registration step inside a transaction. It then binds nine vars, each to a fresh function
 * object, attaching the arglist and source metadata first. The arglists record what each function
 * expects: timeout, permissive-ssl? and api-token options, request maps with request-method and
 * url, and client maps destructured for namespace and labels.
 */
package flex.flink.ververica;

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

public class client__init {
    /**
     * The in-ns var, called first so every later var is defined in the client namespace.
     */
    public static Var const__0;
    /**
     * Symbol naming this namespace, compared with const__2 to decide whether the transactional
     * registration step runs.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Each metadata map pairs with the var in the field just before it and is applied by setMeta
     * in load.
     */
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

    static {
        // Fills the constants before load reads them; running load first would dereference null
        // fields.
        __init0();
        // Binds the current namespace and this class's loader for the calling thread only, which
        // lets in-ns inside load change the namespace without touching its global root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.flink.ververica.client__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the thread never keeps the bindings pushed above;
            // push and pop must stay paired.
            Var.popThreadBindings();
        }
    }

    /**
     * Each step reads constants set by __init0; throwables pass out unchanged through rethrow$.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new client$loading__6812__auto____42867()).invoke();
            // The registration fn runs in a transaction, skipped for clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new client$fn__42869());
            }
            // setMeta precedes bindRoot so the metadata is present once the root is set; bindRoot
            // replaces any previous root, so loading the namespace again installs new function
            // objects.
            Var httpOpts = const__3;
            httpOpts.setMeta((IPersistentMap) const__11);
            httpOpts.bindRoot(new client$http_opts());
            Var errorMessage = const__12;
            errorMessage.setMeta((IPersistentMap) const__15);
            errorMessage.bindRoot(new client$error_message());
            Var makeRequest = const__16;
            makeRequest.setMeta((IPersistentMap) const__19);
            makeRequest.bindRoot(new client$make_request());
            Var decodeBody = const__20;
            decodeBody.setMeta((IPersistentMap) const__23);
            decodeBody.bindRoot(new client$decode_body());
            Var request = const__24;
            request.setMeta((IPersistentMap) const__27);
            request.bindRoot(new client$request());
            Var sessionClusters = const__28;
            sessionClusters.setMeta((IPersistentMap) const__31);
            sessionClusters.bindRoot(new client$session_clusters());
            Var deploymentToRunningJob = const__32;
            deploymentToRunningJob.setMeta((IPersistentMap) const__35);
            // The var name contains -> and its function class spells that arrow as __GT_, the
            // runtime's munged form of the name.
            deploymentToRunningJob.bindRoot(new client$deployment__GT_running_job());
            Var deployments = const__36;
            deployments.setMeta((IPersistentMap) const__39);
            deployments.bindRoot(new client$deployments());
            Var clientVar = const__40;
            clientVar.setMeta((IPersistentMap) const__43);
            // The last binding is client, whose single arglist takes one opts argument.
            clientVar.bindRoot(new client$client());
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; its return type only lets this line be a throw
            // statement.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up or interns each var by namespace and name, interns symbols, and builds metadata
     * maps from literal keys and values.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String) null, "flex.flink.ververica.client");
        const__2 = Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("flex.flink.ververica.client", "http-opts");
        // http-opts metadata: one arglist of timeout, permissive-ssl? and api-token, with source
        // position and file.
        const__11 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "timeout"), Symbol.intern((String) null, "permissive-ssl?"), Symbol.intern((String) null, "api-token")))), RT.keyword((String) null, "line"), 7, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__12 = (Var) RT.var("flex.flink.ververica.client", "error-message");
        // The arglist vector is tagged java.lang.String, the Clojure type hint that marks the
        // function's return as a String; its one argument is a map destructured for body.
        const__15 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(((IObj) Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "body"))))).withMeta(RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.lang.String"))))), RT.keyword((String) null, "line"), 21, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__16 = (Var) RT.var("flex.flink.ververica.client", "make-request");
        // make-request takes a request map, destructured for request-method and url and kept whole
        // as request, and an options map destructured for id and namespace.
        const__19 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "request-method"), Symbol.intern((String) null, "url")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "request")), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "id"), Symbol.intern((String) null, "namespace")))))), RT.keyword((String) null, "line"), 27, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__20 = (Var) RT.var("flex.flink.ververica.client", "decode-body");
        // decode-body takes three maps: the response with status and body, the request with
        // request-method, url and as, and options with id and namespace.
        const__23 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "status"), Symbol.intern((String) null, "body")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "response")), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "request-method"), Symbol.intern((String) null, "url"), Symbol.intern((String) null, "as"))), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "id"), Symbol.intern((String) null, "namespace")))))), RT.keyword((String) null, "line"), 46, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__24 = (Var) RT.var("flex.flink.ververica.client", "request");
        // request takes the request map, kept whole as req, and an options map destructured for id
        // and kept whole as opts.
        const__27 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "request-method"), Symbol.intern((String) null, "url")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "req")), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "id")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "opts"))))), RT.keyword((String) null, "line"), 58, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__28 = (Var) RT.var("flex.flink.ververica.client", "session-clusters");
        // session-clusters takes one client map, destructured for namespace, label and
        // client-label and kept whole as client.
        const__31 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "namespace"), Symbol.intern((String) null, "label"), Symbol.intern((String) null, "client-label")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "client"))))), RT.keyword((String) null, "line"), 67, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__32 = (Var) RT.var("flex.flink.ververica.client", "deployment->running-job");
        // deployment->running-job takes the same client map as session-clusters plus a
        // deployment-id second argument.
        const__35 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "namespace"), Symbol.intern((String) null, "label"), Symbol.intern((String) null, "client-label")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "client")), Symbol.intern((String) null, "deployment-id")))), RT.keyword((String) null, "line"), 91, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__36 = (Var) RT.var("flex.flink.ververica.client", "deployments");
        // deployments needs only namespace from the client map, which it also keeps whole as
        // client.
        const__39 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "namespace")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "client"))))), RT.keyword((String) null, "line"), 120, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
        const__40 = (Var) RT.var("flex.flink.ververica.client", "client");
        const__43 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "opts")))), RT.keyword((String) null, "line"), 131, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "flex/flink/ververica/client.clj");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none; the same
        // throwable is rethrown, never wrapped.
        throw (T) thrown;
    }
}
