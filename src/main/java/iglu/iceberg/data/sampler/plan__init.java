/*
 * Loads the Clojure namespace iglu.iceberg.data.sampler.plan when the class is initialised. The
 * static block first fills the static fields with vars, symbols and metadata maps, then runs load
 * with the namespace and class loader pushed as thread bindings. load switches to the namespace
 * and runs its loading function. It then binds three vars, validate, as-of-snapshot-id and plan,
 * each to a new function object after attaching that var's metadata. init must run before load,
 * because load reads every field that init sets.
 */
package iglu.iceberg.data.sampler;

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

public class plan__init {
    public static Var       inNsVar;
    public static AFn       nsSymbol;
    public static AFn       coreSymbol;
    public static Var       validateVar;
    public static AFn       validateMeta;
    public static Var       asOfSnapshotIdVar;
    public static AFn       asOfSnapshotIdMeta;
    public static Var       planVar;
    public static AFn       planMeta;

    static {
        init();
        // Pushes thread bindings for the current namespace and for the loader taken from this
        // class. The pop in the finally block undoes them even when load throws, so the caller's
        // bindings are restored.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.iceberg.data.sampler.plan__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new plan$loading__6812__auto____43795()).invoke();

            // Both symbols are interned with no namespace and have different names, so this test
            // is always true here and the transactional step always runs.
            if (!((Symbol) nsSymbol).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new plan$fn__43803());
            }

            // Metadata is set before the root is bound. The map carries the arglists [value
            // message] and the source position.
            Var var = validateVar;
            var.setMeta((IPersistentMap) validateMeta);
            var.bindRoot(new plan$validate());

            var = asOfSnapshotIdVar;
            var.setMeta((IPersistentMap) asOfSnapshotIdMeta);
            var.bindRoot(new plan$as_of_snapshot_id());

            var = planVar;
            var.setMeta((IPersistentMap) planMeta);
            var.bindRoot(new plan$plan());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    /**
     * RT.var interns each var in the named namespace if it does not exist yet, so setMeta and
     * bindRoot in load act on the same Var objects that other code finds by name.
     */
    public static void init() {
        inNsVar         = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol        = (AFn) Symbol.intern(null, "iglu.iceberg.data.sampler.plan");
        coreSymbol      = (AFn) Symbol.intern(null, "clojure.core");
        validateVar     = (Var) RT.var("iglu.iceberg.data.sampler.plan", "validate");
        validateMeta    = (AFn) RT.map(RT.keyword(null, "arglists"), 
                PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "value"), Symbol.intern(null, "message"))})), 
                RT.keyword(null, "line"), 9, 
                RT.keyword(null, "column"), 1, 
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/plan.clj");

        asOfSnapshotIdVar = (Var) RT.var("iglu.iceberg.data.sampler.plan", "as-of-snapshot-id");
        // The arglists describe a first argument t tagged Table and a map destructured by :keys
        // into as-of, snapshot-id, as-of-timestamp and as-of-duration. The tag is held in the
        // symbol's own metadata, not in this map.
        asOfSnapshotIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), 
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(((IObj) Symbol.intern(null, "t")).withMeta((IPersistentMap) 
                                RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))), 
                                RT.map(RT.keyword(null, "keys"), 
                                    Tuple.create(Symbol.intern(null, "as-of"), Symbol.intern(null, "snapshot-id"), 
                                            Symbol.intern(null, "as-of-timestamp"), Symbol.intern(null, "as-of-duration"))))})), 
                RT.keyword(null, "line"), 13, 
                RT.keyword(null, "column"), 1, 
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/plan.clj");
        
        planVar = (Var) RT.var("iglu.iceberg.data.sampler.plan", "plan");
        // plan takes a catalog and a map whose :request key is destructured, with the whole map
        // still bound as ctx.
        planMeta = (AFn) RT.map(RT.keyword(null, "arglists"), 
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "catalog"),
                                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "request")), 
                                        RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})),
                RT.keyword(null, "line"), 27, 
                RT.keyword(null, "column"), 1, 
                RT.keyword(null, "file"), "iglu/iceberg/data/sampler/plan.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // through unwrapped. This method never returns; the throw in load only gives that
        // statement an ending.
        throw (T) thrown;
    }
}
