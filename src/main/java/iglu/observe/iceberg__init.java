package iglu.observe;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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

/**
 * There is nothing to instantiate. Initializing the class is what loads the namespace, and every
 * value it produces ends up in vars or multimethod tables.
 */
public class iceberg__init {
   /**
    * The const__ fields are written only by __init0 and __init1 and read by load. The explicit
    * null initializers run before the static block only because that block comes after them in the
    * text; moving it above the fields would let these initializers reset the filled constants to
    * null.
    */
   public static Var const__0;

   public static AFn const__1 = null;

   public static AFn const__2 = null;

   public static Var const__3 = null;

   public static AFn const__9 = null;

   public static Object const__10 = null;

   public static Var const__11 = null;

   public static AFn const__13 = null;

   public static Keyword const__14 = null;

   public static AFn const__16 = null;

   public static Var const__17 = null;

   public static AFn const__21 = null;

   public static Var const__22 = null;

   public static AFn const__26 = null;

   public static Var const__27 = null;

   public static Keyword const__28 = null;

   public static Var const__29 = null;

   public static AFn const__32 = null;

   public static Var const__33 = null;

   public static AFn const__37 = null;

   public static Var const__38 = null;

   public static AFn const__41 = null;

   public static Var const__42 = null;

   public static AFn const__45 = null;

   public static Var const__46 = null;

   public static Keyword const__47 = null;

   public static Var const__48 = null;

   public static AFn const__51 = null;

   public static Var const__52 = null;

   public static AFn const__55 = null;

   public static Var const__56 = null;

   public static AFn const__59 = null;

   public static Var const__60 = null;

   public static AFn const__63 = null;

   public static Var const__64 = null;

   public static AFn const__67 = null;

   public static Var const__68 = null;

   public static AFn const__71 = null;

   public static Var const__72 = null;

   public static Var const__73 = null;

   public static AFn const__76 = null;

   public static Var const__77 = null;

   public static AFn const__79 = null;

   public static AFn const__85 = null;

   public static Var const__86 = null;

   public static AFn const__89 = null;

   public static Var const__90 = null;

   public static Var const__91 = null;

   public static Keyword const__92 = null;

   public static Keyword const__93 = null;

   public static Var const__94 = null;

   public static Var const__95 = null;

   public static Var const__96 = null;

   public static Keyword const__97 = null;

   public static Var const__98 = null;

   public static Keyword const__99 = null;

   public static Var const__100 = null;

   public static AFn const__103 = null;

   public static Var const__104 = null;

   public static AFn const__107 = null;

   public static Var const__108 = null;

   public static AFn const__111 = null;

   public static Var const__112 = null;

   public static AFn const__115 = null;

   public static Var const__116 = null;

   public static AFn const__119 = null;

   static {
      // The constants must be filled before load reads them. __init0 also has its own internal
      // order: const__16 is built from const__14, so const__14 must be assigned first.
      __init0();
      // __init1 fills const__100 to const__119, which only the last five var definitions in load
      // use.
      __init1();
      // Pushes thread-local bindings for the current namespace and the class loader. The in-ns
      // call in load sets the current namespace, which only works on a thread-bound var, and this
      // binding keeps that switch confined to this load.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.observe.iceberg__init").getClassLoader());

      try {
         // load runs inside try, so the pushed bindings are popped even when loading throws;
         // otherwise the thread would stay switched into this namespace.
         load();
      } finally {
         // Pops exactly the frame pushed above. Each push must be matched by one pop.
         Var.popThreadBindings();
      }

   }

   /**
    * Defines everything in a fixed order: namespace switch, the loading function, the transaction,
    * then var definitions interleaved with multimethod registrations.
    */
   public static void load() {
      // Any failure, checked or unchecked, reaches the catch below and is rethrown unchanged.
      // Callers therefore see the original exception type, not a wrapper.
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new iceberg$loading__6812__auto____43022())).invoke();
         // By now in-ns has switched to the namespace named by const__1. Symbol equality compares
         // namespace part and name, and const__1 comes from "iglu.observe.iceberg" while const__2
         // comes from "clojure.core". The test is therefore always true here, and the transaction
         // always runs.
         if(!((Symbol)const__1).equals(const__2)) {
            // runInTransaction may rerun the callable when a conflict forces a retry, so whatever
            // iceberg$fn__43279 does to refs must tolerate being repeated. Its ref changes become
            // visible atomically.
            LockingTransaction.runInTransaction((Callable)(new iceberg$fn__43279()));
         }

         // Every definition follows one pattern. setMeta replaces the var's whole metadata map
         // (arglists, doc, private, line, column, file), then bindRoot sets the root value seen by
         // every thread without its own binding. Here the root is the boxed Long 4 from const__10.
         Var defaultParallelism = const__3;
         defaultParallelism.setMeta((IPersistentMap)const__9);
         defaultParallelism.bindRoot(const__10);
         Var batchCardinality = const__11;
         batchCardinality.setMeta((IPersistentMap)const__13);
         // The root is the map {:iceberg/table 25}. Its key is the same const__14 keyword later
         // used as a multimethod dispatch value.
         batchCardinality.bindRoot(const__16);
         Var batches = const__17;
         batches.setMeta((IPersistentMap)const__21);
         // One function object is created here and shared by every caller of batches, whose
         // arglists are [batch-size xs].
         batches.bindRoot(new iceberg$batches());
         Var splitInto = const__22;
         splitInto.setMeta((IPersistentMap)const__26);
         // The doc metadata for split-into reads "Distributes xs round-robin into n buckets"; note
         // that the argument order is [xs n], not n first.
         splitInto.bindRoot(new iceberg$split_into());
         // commands for :iceberg/catalog and :iceberg/table
         ((MultiFn)const__27.getRawRoot()).addMethod(const__28, (IFn)(new iceberg$fn__43286()));
         ((MultiFn)const__27.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43289()));
         // The two unnumbered lines above add :iceberg/catalog and :iceberg/table methods to
         // ixveza.observation/commands. The cast assumes that var's root is already a MultiFn, so
         // that namespace must be loaded first; otherwise a ClassCastException escapes through
         // rethrow. addMethod replaces any method already held for the same dispatch value, so a
         // reload overwrites rather than duplicates.
         Var tableStates = const__29;
         tableStates.setMeta((IPersistentMap)const__32);
         tableStates.bindRoot(new iceberg$table_states());
         // This var and the next are marked :private in their metadata. That stops other
         // namespaces from resolving them by name, but code already holding the var can still call
         // it.
         Var knownIcebergTables = const__33;
         knownIcebergTables.setMeta((IPersistentMap)const__37);
         knownIcebergTables.bindRoot(new iceberg$known_iceberg_tables());
         // Takes [catalog ns-vec names known-tables]. Per its doc, names already in known-tables
         // skip the existence check, and the other names are filtered.
         Var icebergTableNames = const__38;
         icebergTableNames.setMeta((IPersistentMap)const__41);
         icebergTableNames.bindRoot(new iceberg$iceberg_table_names());
         // The second argument is destructured as a map by the keys catalog-id, catalog and
         // materializer, so callers pass one map rather than three positional values.
         Var catalogTables = const__42;
         catalogTables.setMeta((IPersistentMap)const__45);
         catalogTables.bindRoot(new iceberg$catalog_tables());
         ((MultiFn)const__46.getRawRoot()).addMethod(const__28, (IFn)(new iceberg$fn__43325()));
         ((MultiFn)const__46.getRawRoot()).addMethod(const__47, (IFn)(new iceberg$fn__43329()));
         // Just above, ixveza.observation/observe gained methods for :iceberg/catalog and
         // :iceberg/namespaces. Its :iceberg/table method is only added after the helpers below
         // are bound.
         Var tableUnchanged = const__48;
         tableUnchanged.setMeta((IPersistentMap)const__51);
         // The var name ends in ?, which is not legal in a Java identifier, so the function class
         // carries _QMARK_ in its place.
         tableUnchanged.bindRoot(new iceberg$table_unchanged_QMARK_());
         Var partitionCaptureFailed = const__52;
         partitionCaptureFailed.setMeta((IPersistentMap)const__55);
         partitionCaptureFailed.bindRoot(new iceberg$partition_capture_failed_QMARK_());
         Var tableManifestCount = const__56;
         tableManifestCount.setMeta((IPersistentMap)const__59);
         // The arglists carry :tag hints Table and Snapshot on table and snap. Per the doc, only
         // the snapshot's manifest-list file is read.
         tableManifestCount.bindRoot(new iceberg$table_manifest_count());
         Var schemaChangedTimes = const__60;
         schemaChangedTimes.setMeta((IPersistentMap)const__63);
         // Takes the table, a map destructured for schema-id and last-updated, and prior-table.
         // The doc describes two sources for the times: seeding from the earliest referencing
         // snapshot when prior state is absent, and the table's last-updated otherwise.
         schemaChangedTimes.bindRoot(new iceberg$schema_changed_times());
         Var captureTableInfo = const__64;
         captureTableInfo.setMeta((IPersistentMap)const__67);
         // Per the doc, everything outside :state in the result is sent to the browser. :state
         // stays only in the server-side :iceberg/table-state view.
         captureTableInfo.bindRoot(new iceberg$capture_table_info());
         Var loadTable = const__68;
         loadTable.setMeta((IPersistentMap)const__71);
         // load-table has no :private flag, unlike the helpers before it, and takes [catalog
         // namespace name].
         loadTable.bindRoot(new iceberg$load_table());
         ((MultiFn)const__46.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43357()));
         ((MultiFn)const__72.getRawRoot()).addMethod(const__28, (IFn)(new iceberg$fn__43372()));
         ((MultiFn)const__72.getRawRoot()).addMethod(const__47, (IFn)(new iceberg$fn__43377()));
         // Above, observe gained its :iceberg/table method, and ixveza.snapshot/snapshots gained
         // :iceberg/catalog and :iceberg/namespaces. The :iceberg/table method for snapshots is
         // added right after activity is bound.
         Var activity = const__73;
         activity.setMeta((IPersistentMap)const__76);
         // The first argument is destructured for latest-snapshot-ms, first-observed and
         // load-error and also kept whole as data. The remaining arguments are prev-data and
         // captured.
         activity.bindRoot(new iceberg$activity());
         ((MultiFn)const__72.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43388()));
         Var deltaKeys = const__77;
         deltaKeys.setMeta((IPersistentMap)const__79);
         // The root is a plain five-keyword vector, not a function: :active-records,
         // :active-files, :active-size-bytes, :total-files and :snapshot-count.
         deltaKeys.bindRoot(const__85);
         Var rateDeltas = const__86;
         rateDeltas.setMeta((IPersistentMap)const__89);
         // Takes data, prev-data and delta-ms, the same data/prev-data pairing that activity
         // receives.
         rateDeltas.bindRoot(new iceberg$rate_deltas());
         ((MultiFn)const__90.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43401()));
         ((MultiFn)const__91.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43409()));
         ((MultiFn)const__91.getRawRoot()).addMethod(const__92, (IFn)(new iceberg$fn__43411()));
         ((MultiFn)const__91.getRawRoot()).addMethod(const__93, (IFn)(new iceberg$fn__43413()));
         ((MultiFn)const__94.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43415()));
         ((MultiFn)const__95.getRawRoot()).addMethod(const__28, (IFn)(new iceberg$fn__43417()));
         ((MultiFn)const__95.getRawRoot()).addMethod(const__93, (IFn)(new iceberg$fn__43419()));
         ((MultiFn)const__95.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43421()));
         ((MultiFn)const__96.getRawRoot()).addMethod(const__97, (IFn)(new iceberg$fn__43426()));
         ((MultiFn)const__98.getRawRoot()).addMethod(const__97, (IFn)(new iceberg$fn__43440()));
         ((MultiFn)const__96.getRawRoot()).addMethod(const__99, (IFn)(new iceberg$fn__43444()));
         ((MultiFn)const__96.getRawRoot()).addMethod(const__92, (IFn)(new iceberg$fn__43450()));
         ((MultiFn)const__98.getRawRoot()).addMethod(const__14, (IFn)(new iceberg$fn__43461()));
         // The block above registers aggregation and aggregation? for :iceberg/table, and
         // tenant-taxon for :iceberg/table, :iceberg/table-state and :iceberg/namespace. It also
         // registers snapshot->dependencies for catalog, namespace and table, materialize for
         // :iceberg/catalog-summary, :iceberg/tables and :iceberg/table-state, and metrics for
         // catalog-summary and table. :iceberg/namespace (const__93) is a different keyword from
         // :iceberg/namespaces (const__47).
         Var captureContext = const__100;
         captureContext.setMeta((IPersistentMap)const__103);
         // The third argument is destructured for fetch and kept whole as state. Per the doc, the
         // result is {:ctx {:fetch … :tables …} :snapshots …}.
         captureContext.bindRoot(new iceberg$capture_context());
         Var captureTelemetrySnapshots = const__104;
         captureTelemetrySnapshots.setMeta((IPersistentMap)const__107);
         // Takes [id job-id state ctx plan], so it runs with a ctx produced earlier and a plan.
         captureTelemetrySnapshots.bindRoot(new iceberg$capture_telemetry_snapshots());
         Var plan = const__108;
         plan.setMeta((IPersistentMap)const__111);
         // Takes [ctx parallelism]; default-parallelism, bound earlier to 4, is a candidate value
         // for the second argument.
         plan.bindRoot(new iceberg$plan());
         Var captureTelemetry = const__112;
         captureTelemetry.setMeta((IPersistentMap)const__115);
         // The second argument is destructured for parallelism and kept whole as state.
         captureTelemetry.bindRoot(new iceberg$capture_telemetry());
         Var icebergTelemetryJob = const__116;
         icebergTelemetryJob.setMeta((IPersistentMap)const__119);
         // Bound last. It takes key and a state map destructured for parallelism and catalog-id.
         icebergTelemetryJob.bindRoot(new iceberg$iceberg_telemetry_job());
      } catch(Throwable undeclared) {
         // rethrow is declared to return RuntimeException, so writing throw here satisfies Java's
         // flow analysis. rethrow itself always throws and never returns.
         throw rethrow(undeclared);
      }
   }

   /**
    * RT.var looks up a var by namespace and name, creating it if absent, so none of these lookups
    * can fail even when the owning namespace is not loaded yet. A missing multimethod only shows
    * up at the MultiFn cast in load.
    */
   public static void __init0() {
      // clojure.core/in-ns is invoked first in load to make iglu.observe.iceberg the current
      // namespace.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // Interning with a null namespace yields unqualified symbols, which is the form the equality
      // check in load compares.
      const__1 = (AFn)Symbol.intern((String)null, "iglu.observe.iceberg");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("iglu.observe.iceberg", "default-parallelism");
      const__9 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(24), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      // A Long rather than an Integer, matching how Clojure represents integer values.
      const__10 = Long.valueOf(4L);
      const__11 = (Var)RT.var("iglu.observe.iceberg", "batch-cardinality");
      const__13 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      // Used both as the key in batch-cardinality and as a dispatch value in many registrations.
      const__14 = (Keyword)RT.keyword("iceberg", "table");
      // Must follow the assignment of const__14, or the map would be built with a null key.
      const__16 = (AFn)RT.map(const__14, Long.valueOf(25L));
      const__17 = (Var)RT.var("iglu.observe.iceberg", "batches");
      // :arglists is a list of parameter vectors built with Tuple.create; batches has a single
      // arity, [batch-size xs].
      const__21 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "batch-size"), Symbol.intern((String)null, "xs"))})), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__22 = (Var)RT.var("iglu.observe.iceberg", "split-into");
      const__26 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "xs"), Symbol.intern((String)null, "n"))})), RT.keyword((String)null, "doc"), "Distributes xs round-robin into n buckets", RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      // This var belongs to another namespace, and load casts its root to MultiFn.
      const__27 = (Var)RT.var("ixveza.observation", "commands");
      const__28 = (Keyword)RT.keyword("iceberg", "catalog");
      const__29 = (Var)RT.var("iglu.observe.iceberg", "table-states");
      // Per this doc, the :iceberg/table-state view is never sent to the browser and holds the
      // incremental capture state keyed by [namespace name].
      const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "materializer"), Symbol.intern((String)null, "catalog-id"))})), RT.keyword((String)null, "doc"), "{[namespace name] prior-observation} from the server-only :iceberg/table-state view. This view is never\n   sent to the browser (it is not in compute/snapshot-keys) and carries the incremental capture state.", RT.keyword((String)null, "line"), Integer.valueOf(50), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__33 = (Var)RT.var("iglu.observe.iceberg", "known-iceberg-tables");
      const__37 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "materializer"), Symbol.intern((String)null, "catalog-id"))})), RT.keyword((String)null, "doc"), "Returns #{[namespace name] ...} for Iceberg tables observed in the previous cycle.", RT.keyword((String)null, "line"), Integer.valueOf(57), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__38 = (Var)RT.var("iglu.observe.iceberg", "iceberg-table-names");
      const__41 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "catalog"), Symbol.intern((String)null, "ns-vec"), Symbol.intern((String)null, "names"), Symbol.intern((String)null, "known-tables"))})), RT.keyword((String)null, "doc"), "Filter Iceberg table names to those known (or newly discovered).\n   A namespace can contain non-Iceberg entries (e.g.\n   Hive/external tables sharing a Glue database with Iceberg tables) that\n   list-tables still returns. Names of Iceberg tables from a prior\n   observation cycle will skip existence check", RT.keyword((String)null, "line"), Integer.valueOf(62), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__42 = (Var)RT.var("iglu.observe.iceberg", "catalog-tables");
      const__45 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "namespaces"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "catalog-id"), Symbol.intern((String)null, "catalog"), Symbol.intern((String)null, "materializer"))))})), RT.keyword((String)null, "line"), Integer.valueOf(75), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__46 = (Var)RT.var("ixveza.observation", "observe");
      const__47 = (Keyword)RT.keyword("iceberg", "namespaces");
      const__48 = (Var)RT.var("iglu.observe.iceberg", "table-unchanged?");
      // Per this doc, an equal last-updated value means no data write, schema change or spec
      // change has happened since the last observation.
      const__51 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "prior-table"), Symbol.intern((String)null, "last-updated"))})), RT.keyword((String)null, "doc"), "Returns true when the table's last-updated millis matches the previously\n   materialized value \u2014 meaning no data write, schema change, or spec change\n   has occurred since the last observation.", RT.keyword((String)null, "line"), Integer.valueOf(95), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__52 = (Var)RT.var("iglu.observe.iceberg", "partition-capture-failed?");
      const__55 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "prior-table"))})), RT.keyword((String)null, "doc"), "A prior capture whose partition capture failed is not reused, otherwise the\n   failure would persist until the table is next written to.", RT.keyword((String)null, "line"), Integer.valueOf(103), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__56 = (Var)RT.var("iglu.observe.iceberg", "table-manifest-count");
      // Symbols get :tag metadata through withMeta, giving the type hints Table and Snapshot for
      // the two parameters.
      const__59 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table"))), ((IObj)Symbol.intern((String)null, "snap")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Snapshot"))))})), RT.keyword((String)null, "doc"), "Number of manifest files (data and delete) referenced by the table current snapshot.\n  Reads only the snapshot's manifest-list Avro file.", RT.keyword((String)null, "line"), Integer.valueOf(110), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__60 = (Var)RT.var("iglu.observe.iceberg", "schema-changed-times");
      const__63 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "schema-id"), Symbol.intern((String)null, "last-updated"))), Symbol.intern((String)null, "prior-table"))})), RT.keyword((String)null, "doc"), "{schema-id millis} for when each schema version was first seen. Iceberg does not record when a schema was\n   added: without prior state (first observation, restart) times are seeded from the earliest snapshot that\n   references each schema-id, otherwise a newly seen schema-id is stamped with the table's last-updated.", RT.keyword((String)null, "line"), Integer.valueOf(116), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__64 = (Var)RT.var("iglu.observe.iceberg", "capture-table-info");
      const__67 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "table-identity"), ((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table"))), Symbol.intern((String)null, "metadata"), Symbol.intern((String)null, "prior-table"))})), RT.keyword((String)null, "doc"), "Builds the observation for a table that has changed (or is seen for the first time).\n   Everything outside :state is constant-size and sent to the browser; :state is the\n   incremental capture state that only ever lives in the server-side :iceberg/table-state view.", RT.keyword((String)null, "line"), Integer.valueOf(126), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__68 = (Var)RT.var("iglu.observe.iceberg", "load-table");
      const__71 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "catalog"), Symbol.intern((String)null, "namespace"), Symbol.intern((String)null, "name"))})), RT.keyword((String)null, "line"), Integer.valueOf(144), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      // ixveza.snapshot/snapshots is the third multimethod extended, after commands and observe.
      const__72 = (Var)RT.var("ixveza.snapshot", "snapshots");
      const__73 = (Var)RT.var("iglu.observe.iceberg", "activity");
      const__76 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "latest-snapshot-ms"), Symbol.intern((String)null, "first-observed"), Symbol.intern((String)null, "load-error")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "data")), Symbol.intern((String)null, "prev-data"), Symbol.intern((String)null, "captured"))})), RT.keyword((String)null, "doc"), "Iceberg records the real last write (the latest snapshot commit), unlike Kafka where Kpow infers\n   last-write from offset movement, so inactivity is measured from it, falling back to first-observed.\n   A capture reused after a failed load keeps the last successful observation time.", RT.keyword((String)null, "line"), Integer.valueOf(191), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__77 = (Var)RT.var("iglu.observe.iceberg", "delta-keys");
      const__79 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(216), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      // Built with Tuple.create, so delta-keys holds a persistent vector in this exact order.
      const__85 = (AFn)Tuple.create(RT.keyword((String)null, "active-records"), RT.keyword((String)null, "active-files"), RT.keyword((String)null, "active-size-bytes"), RT.keyword((String)null, "total-files"), RT.keyword((String)null, "snapshot-count"));
      const__86 = (Var)RT.var("iglu.observe.iceberg", "rate-deltas");
      const__89 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "data"), Symbol.intern((String)null, "prev-data"), Symbol.intern((String)null, "delta-ms"))})), RT.keyword((String)null, "line"), Integer.valueOf(219), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__90 = (Var)RT.var("ixveza.snapshot", "aggregation");
      const__91 = (Var)RT.var("ixveza.snapshot", "tenant-taxon");
      // Singular :iceberg/namespace is a different key from the plural :iceberg/namespaces in
      // const__47, and each is registered with different multimethods.
      const__92 = (Keyword)RT.keyword("iceberg", "table-state");
      const__93 = (Keyword)RT.keyword("iceberg", "namespace");
      const__94 = (Var)RT.var("ixveza.snapshot", "aggregation?");
      const__95 = (Var)RT.var("ixveza.compute", "snapshot->dependencies");
      const__96 = (Var)RT.var("ixveza.snapshot", "materialize");
      // :iceberg/catalog-summary is a dispatch value for both materialize and metrics.
      const__97 = (Keyword)RT.keyword("iceberg", "catalog-summary");
      const__98 = (Var)RT.var("ixveza.snapshot", "metrics");
      const__99 = (Keyword)RT.keyword("iceberg", "tables");
   }

   /**
    * Fills only the constants for the final five definitions. load needs both this method and
    * __init0 to have run.
    */
   public static void __init1() {
      const__100 = (Var)RT.var("iglu.observe.iceberg", "capture-context");
      // The third parameter is destructured with :keys [fetch] and :as state.
      const__103 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "id"), Symbol.intern((String)null, "job-id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "fetch")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "state")))})), RT.keyword((String)null, "doc"), "Runs the :iceberg/catalog tables observation and returns\n   {:ctx {:fetch <merged-fetch> :tables <tables-data>} :snapshots <tables-snapshots>}.\n   `:tables` on ctx feeds the secondary per-table plan via `commands :iceberg/table`.", RT.keyword((String)null, "line"), Integer.valueOf(336), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__104 = (Var)RT.var("iglu.observe.iceberg", "capture-telemetry-snapshots");
      const__107 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "id"), Symbol.intern((String)null, "job-id"), Symbol.intern((String)null, "state"), Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "plan"))})), RT.keyword((String)null, "line"), Integer.valueOf(352), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__108 = (Var)RT.var("iglu.observe.iceberg", "plan");
      // Per this doc, plan builds parallel plans by distributing :iceberg/table commands
      // round-robin across parallelism workers.
      const__111 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "parallelism"))})), RT.keyword((String)null, "doc"), "Build parallel plans by distributing round-robin :iceberg/table commands\n   across `parallelism` workers.", RT.keyword((String)null, "line"), Integer.valueOf(357), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__112 = (Var)RT.var("iglu.observe.iceberg", "capture-telemetry");
      const__115 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "id"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "parallelism")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "state")))})), RT.keyword((String)null, "line"), Integer.valueOf(364), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
      const__116 = (Var)RT.var("iglu.observe.iceberg", "iceberg-telemetry-job");
      const__119 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "parallelism"), Symbol.intern((String)null, "catalog-id")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "state")))})), RT.keyword((String)null, "line"), Integer.valueOf(382), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/observe/iceberg.clj");
   }

   /**
    * Throws any Throwable without declaring it. At the call site T is inferred as
    * RuntimeException, so no throws clause is needed, and the cast to T is erased at runtime.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The cast performs no check, so the original throwable, checked or not, leaves here
      // unchanged.
      throw (T)throwable;
   }
}
