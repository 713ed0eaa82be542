/*
 * Sets up the iceberg.partitions namespace when the class is initialized. It creates the Vars and
 * metadata maps the namespace needs, switches the current namespace, and binds each Var's root to
 * a function object. The static block drives the order: __init0 fills the public static const
 * fields, then namespace and class-loader bindings are pushed for the current thread, load reads
 * those fields, and the bindings are popped even when load fails. Fifteen Vars are bound, nine of
 * them marked private in their metadata, and their docstrings cover partition statistics,
 * per-partition data-file counts, partition count and skew.
 */
package iceberg;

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
 * Holds every constant that load needs in public static fields, so they are built once by __init0
 * and not on each use; apart from the first three, the fields come in pairs of a Var and the
 * metadata map attached to it.
 */
public class partitions__init {
    /**
     * The clojure.core/in-ns Var; load calls its root function to make iceberg.partitions the
     * current namespace before any Var in it is bound.
     */
    public static Var const__0;
    /**
     * The unqualified symbol naming this namespace, passed to in-ns and compared against const__2
     * in load.
     */
    public static AFn const__1;
    /**
     * The unqualified clojure.core symbol, used only in the comparison that decides whether the
     * registration transaction runs.
     */
    public static AFn const__2;
    /**
     * First of the Var and metadata pairs; each Var stays unbound from its creation in __init0
     * until load gives it a root value.
     */
    public static Var const__3;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    public static AFn const__69;

    static {
        __init0();
        // Pushes thread bindings for the namespace and class loader, using this class's own loader
        // so later class lookups come from the same place that loaded it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iceberg.partitions__init").getClassLoader());

        try {
            load();
        } finally {
            // Popping in finally keeps the thread's binding stack balanced whether load returns or
            // throws; an error still leaves the static block and fails the class's initialization.
            Var.popThreadBindings();
        }
    }

    /**
     * Public, so it can be called again after initialization; a second call switches namespace
     * once more and rebinds each Var root to a new function object.
     */
    public static void load() {
        try {
            ((IFn)partitions__init.const__0.getRawRoot()).invoke(partitions__init.const__1);
            ((IFn)new partitions$loading__6812__auto____43208()).invoke();
            // Register the namespace unless it is clojure.core itself
            if (!((Symbol)partitions__init.const__1).equals(partitions__init.const__2)) {
                // runInTransaction runs the Callable inside a Clojure STM transaction and returns
                // its result, which is discarded here.
                LockingTransaction.runInTransaction((Callable)new partitions$fn__43210());
            }

            // Each of the fifteen blocks below follows the same three steps: take the Var, replace
            // its metadata with the map from __init0, then bind its root to a new function
            // instance.
            Var partitionFieldPositions = partitions__init.const__3;
            // Metadata for this Var carries private true, its arglist with the table argument
            // hinted as Table, a docstring and its source position.
            partitionFieldPositions.setMeta((IPersistentMap)partitions__init.const__13);
            partitionFieldPositions.bindRoot(new partitions$partition_field_positions());
            // Arglist here is table (Table), spec-id, partition-struct (StructLike) and
            // field-positions; only table and partition-struct carry type hints.
            Var partitionValue = partitions__init.const__14;
            partitionValue.setMeta((IPersistentMap)partitions__init.const__17);
            partitionValue.bindRoot(new partitions$partition_value());
            Var partitionsColumnIndex = partitions__init.const__18;
            partitionsColumnIndex.setMeta((IPersistentMap)partitions__init.const__21);
            partitionsColumnIndex.bindRoot(new partitions$partitions_column_index());
            Var partitionRow = partitions__init.const__22;
            partitionRow.setMeta((IPersistentMap)partitions__init.const__25);
            partitionRow.bindRoot(new partitions$partition_row());
            // The Var is named partitioned? and its function class uses the _QMARK_ suffix because
            // a question mark cannot appear in a Java class name.
            Var partitioned = partitions__init.const__26;
            partitioned.setMeta((IPersistentMap)partitions__init.const__29);
            partitioned.bindRoot(new partitions$partitioned_QMARK_());
            // stats is the first Var here whose metadata has no private key, so it stays visible
            // to other namespaces; the same holds for serializable-stats, file-counts,
            // incremental-file-counts, partition-count and skew.
            Var stats = partitions__init.const__30;
            stats.setMeta((IPersistentMap)partitions__init.const__33);
            stats.bindRoot(new partitions$stats());
            Var serializableValue = partitions__init.const__34;
            serializableValue.setMeta((IPersistentMap)partitions__init.const__37);
            serializableValue.bindRoot(new partitions$serializable_value());
            Var serializableStats = partitions__init.const__38;
            serializableStats.setMeta((IPersistentMap)partitions__init.const__41);
            serializableStats.bindRoot(new partitions$serializable_stats());
            Var filePartitionKey = partitions__init.const__42;
            filePartitionKey.setMeta((IPersistentMap)partitions__init.const__45);
            filePartitionKey.bindRoot(new partitions$file_partition_key());
            // Metadata for live-file-counts holds only private, an arglist of counts and the
            // source position; it has no doc entry.
            Var liveFileCounts = partitions__init.const__46;
            liveFileCounts.setMeta((IPersistentMap)partitions__init.const__49);
            liveFileCounts.bindRoot(new partitions$live_file_counts());
            Var fileCounts = partitions__init.const__50;
            fileCounts.setMeta((IPersistentMap)partitions__init.const__53);
            fileCounts.bindRoot(new partitions$file_counts());
            // Metadata for apply-data-files is private and has no doc entry; its arglist is table,
            // field-positions and sign, none of them type-hinted.
            Var applyDataFiles = partitions__init.const__54;
            applyDataFiles.setMeta((IPersistentMap)partitions__init.const__57);
            applyDataFiles.bindRoot(new partitions$apply_data_files());
            // Arglist here has four parameters: table hinted as Table, snap hinted as Snapshot,
            // then prior-snap-id and prior-file-counts without hints.
            Var incrementalFileCounts = partitions__init.const__58;
            incrementalFileCounts.setMeta((IPersistentMap)partitions__init.const__61);
            incrementalFileCounts.bindRoot(new partitions$incremental_file_counts());
            Var partitionCount = partitions__init.const__62;
            partitionCount.setMeta((IPersistentMap)partitions__init.const__65);
            partitionCount.bindRoot(new partitions$partition_count());
            // skew is the last binding; its arglist is file-counts and avg, and once its root is
            // bound load returns normally.
            Var skew = partitions__init.const__66;
            skew.setMeta((IPersistentMap)partitions__init.const__69);
            skew.bindRoot(new partitions$skew());
        } catch (Throwable thrown) {
            // sneakyThrow never returns because it throws on its own, so the outer throw is never
            // reached; it only satisfies the compiler. The original Throwable, checked or not,
            // leaves load unwrapped even though load declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds every constant before load runs; besides the three namespace constants it creates
     * fifteen Vars, each paired with a metadata map holding its arglists, optional private and doc
     * entries, and line, column and file position.
     */
    public static void __init0() {
        // RT.var finds or creates the namespace and Var by name, so repeated initialization reuses
        // the same Var objects.
        partitions__init.const__0 = (Var)RT.var("clojure.core", "in-ns");
        partitions__init.const__1 = (AFn)Symbol.intern((String)null, "iceberg.partitions");
        partitions__init.const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        partitions__init.const__3 = (Var)RT.var("iceberg.partitions", "partition-field-positions");
        // Arglists are a list of tuples, one tuple per arity; each function here has one arity. A
        // type hint is attached as tag metadata on the parameter symbol, for example table
        // carrying a tag of Table.
        partitions__init.const__13 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")}))))), RT.keyword((String)null, "doc"), "Maps each stable field id inside the 'partition' column in the $partitions metadata table to its position in the schema.\n  The type of the 'partition' column is a struct, an entry per partition field across all partitions specs for the table.\n  It uses the 'fieldId' as the key instead of the field name (whatever the user named their partition transforms:\n  occurred_at_hour, event_time_day, etc), because of partition evolution: fields with the same name dropped and\n  later re-added use a different field-id.", RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__14 = (Var)RT.var("iceberg.partitions", "partition-value");
        partitions__init.const__17 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")})), Symbol.intern((String)null, "spec-id"), ((IObj)Symbol.intern((String)null, "partition-struct")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "StructLike")})), Symbol.intern((String)null, "field-positions")))), RT.keyword((String)null, "doc"), "Returns the partition value for a table given the current partition spec id.\n  Example: table evolved the partition spec from hour(occurred_at) (field-id 1000) to day(occurred_at) (field-id 1001).\n  The shared partition struct has 2 slots: hour at position 0, day at position 1.\n  For a row produced under the new spec (spec_id = 1):\n  get-col 'spec_id' (using `partitions-column-index`) reads the partitions table row -> returns spec_id 1.\n  get-col 'partition' (using `partitions-column-index`) reads the 'partitions' table row and returns the ':partition' column value (2 slots, hour + day).\n  Using the row fields: table.specs().get(1).fields() -> [day, field-id 1001] (one field, since spec 1 only has 'day'),\n  to read day's actual value from the ':partition' column , you need its position (`partition-field-positions`) which returns:\n  field-id 1001 -> position 1 in the inner ':partition' field schema.", RT.keyword((String)null, "line"), 24, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__18 = (Var)RT.var("iceberg.partitions", "partitions-column-index");
        partitions__init.const__21 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "partitions-table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")}))))), RT.keyword((String)null, "doc"), "Maps each column in the $partitions metadata table to its index in the schema.\n  The $partitions metadata table defines a set of top-level columns: partition, spec_id, record_count, file_count, total_data_file_size_in_bytes, etc.\n  The position is used to retrieve the field from the table row.", RT.keyword((String)null, "line"), 43, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__22 = (Var)RT.var("iceberg.partitions", "partition-row");
        partitions__init.const__25 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")})), Symbol.intern((String)null, "field-positions"), Symbol.intern((String)null, "col-idx"), ((IObj)Symbol.intern((String)null, "row")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "StructLike")}))))), RT.keyword((String)null, "doc"), "Returns a row from the partitions metadata table.\n  Schema is documented here: https://github.com/apache/iceberg/blob/apache-iceberg-1.11.0/core/src/main/java/org/apache/iceberg/PartitionsTable.java", RT.keyword((String)null, "line"), 51, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__26 = (Var)RT.var("iceberg.partitions", "partitioned?");
        partitions__init.const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")}))))), RT.keyword((String)null, "doc"), "Whether any partition spec (current or historical) of the table has fields.", RT.keyword((String)null, "line"), 72, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__30 = (Var)RT.var("iceberg.partitions", "stats");
        partitions__init.const__33 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")}))))), RT.keyword((String)null, "doc"), "Returns the statistics for all partitions in the table `table` in the current snapshot\n  using Iceberg\'s \'partitions\' metadata table.", RT.keyword((String)null, "line"), 77, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__34 = (Var)RT.var("iceberg.partitions", "serializable-value");
        // serializable-value takes one untyped argument v, and unlike the metadata maps above it
        // has no Table parameter.
        partitions__init.const__37 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "v")))), RT.keyword((String)null, "doc"), "Partition values in Iceberg\'s internal representation: binary (ByteBuffer) and fixed (byte[]) values,\n  and CharSequence implementations such as Avro\'s Utf8, are not serializable over the wire.", RT.keyword((String)null, "line"), 99, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__38 = (Var)RT.var("iceberg.partitions", "serializable-stats");
        partitions__init.const__41 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")}))))), RT.keyword((String)null, "doc"), "stats, with partition values converted to wire-serializable values for display.", RT.keyword((String)null, "line"), 109, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__42 = (Var)RT.var("iceberg.partitions", "file-partition-key");
        partitions__init.const__45 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")})), Symbol.intern((String)null, "field-positions"), ((IObj)Symbol.intern((String)null, "file")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "ContentFile")}))))), RT.keyword((String)null, "doc"), "The file-count key for a data file: (spec-id, {partition-field value}), coerced to the table\'s unified\n  partition type so it matches the keys produced from the $partitions metadata table.", RT.keyword((String)null, "line"), 116, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__46 = (Var)RT.var("iceberg.partitions", "live-file-counts");
        // No doc key appears in this map; the private flag, arglist and position are its only
        // entries.
        partitions__init.const__49 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "counts")))), RT.keyword((String)null, "line"), 126, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__50 = (Var)RT.var("iceberg.partitions", "file-counts");
        partitions__init.const__53 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")}))))), RT.keyword((String)null, "doc"), "{[spec-id {partition-field value}] data-file-count} for every partition with live data files\n  in the current snapshot, via a full scan of the $partitions metadata table.", RT.keyword((String)null, "line"), 130, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__54 = (Var)RT.var("iceberg.partitions", "apply-data-files");
        partitions__init.const__57 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "table"), Symbol.intern((String)null, "field-positions"), Symbol.intern((String)null, "sign")))), RT.keyword((String)null, "line"), 139, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__58 = (Var)RT.var("iceberg.partitions", "incremental-file-counts");
        // Docstring says counts from all newer snapshots are summed before pruning, since
        // snapshots are walked newest first and a removal can be seen before the matching
        // addition.
        partitions__init.const__61 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "table")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Table")})), ((IObj)Symbol.intern((String)null, "snap")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Snapshot")})), Symbol.intern((String)null, "prior-snap-id"), Symbol.intern((String)null, "prior-file-counts")))), RT.keyword((String)null, "doc"), "Applies the data files added/removed by every snapshot after `prior-snap-id` (not inclusive) up to the\n  current snapshot onto `prior-file-counts`. Falls back to a full scan when lineage is broken.\n  Counts are summed across all new snapshots before pruning, because snapshot ids are walked newest first\n  and a file can be removed before the (older) snapshot that added it has been applied.", RT.keyword((String)null, "line"), 147, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__62 = (Var)RT.var("iceberg.partitions", "partition-count");
        partitions__init.const__65 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "file-counts")))), RT.keyword((String)null, "doc"), "Number of distinct partitions with at least one live data file.", RT.keyword((String)null, "line"), 179, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
        partitions__init.const__66 = (Var)RT.var("iceberg.partitions", "skew");
        // The skew docstring describes a ratio: a largest partition with 12 files and an avg of 4
        // gives a skew of 3.
        partitions__init.const__69 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "file-counts"), Symbol.intern((String)null, "avg")))), RT.keyword((String)null, "doc"), "The table's partition skew: the ratio of the largest partition's file\n  count to `avg`, the table's average file count per partition.\n\n  This matches floe's definition:\n  https://github.com/example-owner/floe/blob/main/floe-core/src/main/java/com/floe/core/health/TableHealthAssessor.java#L1032", RT.keyword((String)null, "line"), 184, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "iceberg/partitions.clj" });
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at runtime; the
        // checked-exception rule is only applied when compiling, which lets any Throwable pass
        // through.
        throw (T)throwable;
    }
}
