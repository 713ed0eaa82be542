/*
 * Loads the Clojure namespace iceberg.snapshots and installs its functions into vars. The static
 * initializer first calls __init0, which resolves every var, symbol and keyword and builds the
 * metadata maps. It then pushes namespace and class-loader bindings, runs load, and pops the
 * bindings in a finally block. load switches to the namespace, runs the namespace's loading steps,
 * and extends the Datafiable protocol to Iceberg's Snapshot class. It then gives each var its
 * metadata and binds a function object as its root. The static fields are shared by both methods,
 * so __init0 must finish before load reads them.
 */
package iceberg;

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

/**
 * Holds one static field per namespace object; none are final, and each is assigned once by
 * __init0.
 */
public class snapshots__init {
/**
 * Resolved vars and symbols used by load to enter the namespace and to compare it with
 * clojure.core.
 */
public static Var inNsVar;
public static AFn snapshotsNsSymbol;
public static AFn clojureCoreSymbol;
/**
 * extend, the Snapshot class and the protocol var and keyword together let load register a datafy
 * implementation for Snapshot.
 */
public static Var extendVar;
public static Object snapshotClass;
public static Var datafiableProtocolVar;
public static Keyword datafyKeyword;
/**
 * Each Var/Meta pair names one public or private function of the namespace and the metadata map
 * load attaches to it before binding its root.
 */
public static Var isAncestorVar;
public static AFn isAncestorMeta;
public static Var idsBetweenVar;
public static AFn idsBetweenMeta;
public static Var changesBuilderForVar;
public static AFn changesBuilderForMeta;
public static Var hasSummaryStatsVar;
public static AFn hasSummaryStatsMeta;
public static Var listSnapshotsVar;
public static AFn listSnapshotsMeta;
public static Var schemaFirstSnapshotMsVar;
public static AFn schemaFirstSnapshotMsMeta;
public static Var computeDataFilesStatsVar;
public static AFn computeDataFilesStatsMeta;
public static Var dataFilesColumnIndexVar;
public static AFn dataFilesColumnIndexMeta;
public static Var activeFilesStatsVar;
public static AFn activeFilesStatsMeta;
public static Var allFilesStatsVar;
public static AFn allFilesStatsMeta;
public static Var snapChangesToSummaryVar;
public static AFn snapChangesToSummaryMeta;
public static Var snapChangesStatsVar;
public static AFn snapChangesStatsMeta;
public static Var parseSummaryLongVar;
public static AFn parseSummaryLongMeta;
public static Var summaryToAddedStatsVar;
public static AFn summaryToAddedStatsMeta;
public static Var totalStatsToSummaryVar;
public static AFn totalStatsToSummaryMeta;

static {
	// Runs before load because load dereferences the static fields; without it every field would
	// still be null and load would fail with a NullPointerException.
	__init0();
	// Pushes thread bindings for the current namespace and the loader, so that in-ns and var
	// interning during load act on this class's loader; the finally block below pops exactly this
	// frame even if load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("iceberg.snapshots__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	throw (T)throwable;
}

/**
 * Steps run in a fixed order: switch namespace, run loading steps, extend the protocol, then bind
 * each var; any throwable aborts the rest and propagates through rethrow, failing class
 * initialization.
 */
public static void load() {
	try {
		((IFn)inNsVar.getRawRoot()).invoke(snapshotsNsSymbol);
		new snapshots$loading__6812__auto____43024().invoke();
		// The namespace symbol never equals clojure.core here, so this transactional step always
		// runs; LockingTransaction runs the function inside an STM transaction.
		if(!snapshotsNsSymbol.equals(clojureCoreSymbol))
			LockingTransaction.runInTransaction(new snapshots$fn__43032());
		((IFn)extendVar.getRawRoot()).invoke(snapshotClass, datafiableProtocolVar.getRawRoot(), RT.mapUniqueKeys(datafyKeyword, new snapshots$fn__43034()));
		// For every var, setMeta comes before bindRoot, so the arglists, doc and source position
		// are in place by the time the function becomes callable; setMeta replaces any earlier
		// metadata, and bindRoot replaces any earlier root, so reloading rebinds cleanly.
		isAncestorVar.setMeta((IPersistentMap)isAncestorMeta);
		isAncestorVar.bindRoot(new snapshots$is_ancestor_QMARK_());
		idsBetweenVar.setMeta((IPersistentMap)idsBetweenMeta);
		idsBetweenVar.bindRoot(new snapshots$ids_between());
		changesBuilderForVar.setMeta((IPersistentMap)changesBuilderForMeta);
		changesBuilderForVar.bindRoot(new snapshots$changes_builder_for());
		hasSummaryStatsVar.setMeta((IPersistentMap)hasSummaryStatsMeta);
		hasSummaryStatsVar.bindRoot(new snapshots$has_summary_stats_QMARK_());
		listSnapshotsVar.setMeta((IPersistentMap)listSnapshotsMeta);
		listSnapshotsVar.bindRoot(new snapshots$list_snapshots());
		schemaFirstSnapshotMsVar.setMeta((IPersistentMap)schemaFirstSnapshotMsMeta);
		schemaFirstSnapshotMsVar.bindRoot(new snapshots$schema_first_snapshot_ms());
		computeDataFilesStatsVar.setMeta((IPersistentMap)computeDataFilesStatsMeta);
		computeDataFilesStatsVar.bindRoot(new snapshots$compute_data_files_stats());
		dataFilesColumnIndexVar.setMeta((IPersistentMap)dataFilesColumnIndexMeta);
		// Its metadata carries :private true, so other namespaces cannot refer to this var by
		// name.
		dataFilesColumnIndexVar.bindRoot(new snapshots$data_files_column_index());
		activeFilesStatsVar.setMeta((IPersistentMap)activeFilesStatsMeta);
		activeFilesStatsVar.bindRoot(new snapshots$active_files_stats());
		allFilesStatsVar.setMeta((IPersistentMap)allFilesStatsMeta);
		allFilesStatsVar.bindRoot(new snapshots$all_files_stats());
		snapChangesToSummaryVar.setMeta((IPersistentMap)snapChangesToSummaryMeta);
		snapChangesToSummaryVar.bindRoot(new snapshots$snap_changes__GT_summary());
		snapChangesStatsVar.setMeta((IPersistentMap)snapChangesStatsMeta);
		snapChangesStatsVar.bindRoot(new snapshots$snap_changes_stats());
		parseSummaryLongVar.setMeta((IPersistentMap)parseSummaryLongMeta);
		parseSummaryLongVar.bindRoot(new snapshots$parse_summary_long());
		summaryToAddedStatsVar.setMeta((IPersistentMap)summaryToAddedStatsMeta);
		summaryToAddedStatsVar.bindRoot(new snapshots$summary__GT_added_stats());
		totalStatsToSummaryVar.setMeta((IPersistentMap)totalStatsToSummaryMeta);
		// Last binding; once it returns, every function var of the namespace has a root value.
		totalStatsToSummaryVar.bindRoot(new snapshots$total_stats__GT_summary());}
	catch(Throwable t){throw rethrow(t);
	} }

/**
 * RT.var interns each var, creating it if it does not exist yet, so vars exist with metadata-free,
 * unbound roots until load fills them.
 */
public static void __init0() {
	inNsVar = RT.var("clojure.core", "in-ns");
	snapshotsNsSymbol = Symbol.intern(null, "iceberg.snapshots");
	clojureCoreSymbol = Symbol.intern(null, "clojure.core");
	extendVar = RT.var("clojure.core", "extend");
	// Loading the Snapshot class here means a missing Iceberg library fails initialization before
	// load starts.
	snapshotClass = RT.classForName("org.apache.iceberg.Snapshot");
	datafiableProtocolVar = RT.var("clojure.core.protocols", "Datafiable");
	datafyKeyword = RT.keyword(null, "datafy");
	isAncestorVar = RT.var("iceberg.snapshots", "is-ancestor?");
	isAncestorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))), Symbol.intern(null, "current-snap-id"), Symbol.intern(null, "previous-snap-id"))})), RT.keyword(null, "doc"), "Returns whether the table `table` snapshot with id `previous-snap-id`\n  is an ancestor of the table current snapshot with id `current-snap-id`", RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	idsBetweenVar = RT.var("iceberg.snapshots", "ids-between");
	idsBetweenMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))), Symbol.intern(null, "from-snap-id"), Symbol.intern(null, "to-snap-id"))})), RT.keyword(null, "doc"), "Computes snapshot ids between snapshot ids, from-snapshot-id not inclusive.\n  SnapshotUtil/snapshotIdsBetween returns to-snap-id and all its ancestors when both ids are equal, so that\n  case (a metadata-only commit, e.g. a property or schema change) is handled here as no new snapshots.", RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	changesBuilderForVar = RT.var("iceberg.snapshots", "changes-builder-for");
	// Metadata maps without a :doc key, like this one, leave the var without a docstring; only
	// arglists and position are recorded.
	changesBuilderForMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))))})), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	hasSummaryStatsVar = RT.var("iceberg.snapshots", "has-summary-stats?");
	hasSummaryStatsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))))})), RT.keyword(null, "doc"), "Whether the current snapshot summary carries the table totals. Checks a total-* key rather than an added-*\n   key, as row-delta and delete-only commits (e.g. merge-on-read deletes) carry totals but no added-data-files.", RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	listSnapshotsVar = RT.var("iceberg.snapshots", "list-snapshots");
	listSnapshotsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))))})), RT.keyword(null, "line"), Integer.valueOf(47), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	schemaFirstSnapshotMsVar = RT.var("iceberg.snapshots", "schema-first-snapshot-ms");
	schemaFirstSnapshotMsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))))})), RT.keyword(null, "doc"), "{schema-id earliest-snapshot-timestamp-ms} for every schema-id referenced by a retained snapshot.\n   Approximates when each schema version came into use: Iceberg does not record when a schema was added,\n   and schema versions that never had a write (or whose snapshots have expired) are absent.", RT.keyword(null, "line"), Integer.valueOf(51), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	computeDataFilesStatsVar = RT.var("iceberg.snapshots", "compute-data-files-stats");
	// The files argument has no :tag, so no type hint is recorded for it.
	computeDataFilesStatsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "files"))})), RT.keyword(null, "line"), Integer.valueOf(63), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	dataFilesColumnIndexVar = RT.var("iceberg.snapshots", "data-files-column-index");
	dataFilesColumnIndexMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "data-files-table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))))})), RT.keyword(null, "line"), Integer.valueOf(75), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	activeFilesStatsVar = RT.var("iceberg.snapshots", "active-files-stats");
	// Two arguments are tagged here, table as Table and snap as Snapshot, giving the two-element
	// argument vector.
	activeFilesStatsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))), ((IObj)Symbol.intern(null, "snap")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Snapshot"))))})), RT.keyword(null, "doc"), "Returns {:count :records :size-bytes :small-files-count} for all data files in table `table` in snapshot `snap`.\n  Compute via Iceberg's $data_files metadata table (scans the manifest files, not the actual data).", RT.keyword(null, "line"), Integer.valueOf(80), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	allFilesStatsVar = RT.var("iceberg.snapshots", "all-files-stats");
	allFilesStatsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))))})), RT.keyword(null, "doc"), "Returns {:count :records :size-bytes} for all data files in table `table` across all snapshots.\n  Compute via Iceberg's $all_data_files metadata table (scans the manifest files, not the actual data).\n  Invoked when there's no prior observation for this table or the snapshots have expired in between\n  observations. see iglu.observe.snapshots/capture-all-total.", RT.keyword(null, "line"), Integer.valueOf(103), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	snapChangesToSummaryVar = RT.var("iceberg.snapshots", "snap-changes->summary");
	snapChangesToSummaryMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))), ((IObj)Symbol.intern(null, "changes")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SnapshotChanges"))))})), RT.keyword(null, "doc"), "Returns a snapshot summary map from the added/deleted file, record, and size deltas for a snapshot changes.", RT.keyword(null, "line"), Integer.valueOf(126), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	snapChangesStatsVar = RT.var("iceberg.snapshots", "snap-changes-stats");
	snapChangesStatsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "changes")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SnapshotChanges"))))})), RT.keyword(null, "doc"), "{:count :records :size-bytes :small-files-count} net delta (added minus removed) for one snapshot's changes.", RT.keyword(null, "line"), Integer.valueOf(137), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	parseSummaryLongVar = RT.var("iceberg.snapshots", "parse-summary-long");
	// Two untagged arguments, summary and k, form the single arity.
	parseSummaryLongMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summary"), Symbol.intern(null, "k"))})), RT.keyword(null, "line"), Integer.valueOf(147), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	summaryToAddedStatsVar = RT.var("iceberg.snapshots", "summary->added-stats");
	summaryToAddedStatsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summary"))})), RT.keyword(null, "doc"), "Returns {:count :records :size-bytes} of added files from a snapshot summary.\n  This ignores deleted files because a deletes file is still reachable via snapshots and contribute to the total.", RT.keyword(null, "line"), Integer.valueOf(151), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");
	totalStatsToSummaryVar = RT.var("iceberg.snapshots", "total-stats->summary");
	// The single argument is a destructuring map {:keys [count records size-bytes]}, so the
	// function takes one map and reads those three keys from it.
	totalStatsToSummaryMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "count"), Symbol.intern(null, "records"), Symbol.intern(null, "size-bytes"))))})), RT.keyword(null, "line"), Integer.valueOf(159), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/snapshots.clj");}
}
