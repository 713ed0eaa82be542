/*
 * Sets up the iglu.metric namespace in the Clojure runtime when this class is first initialized.
 * initConstants builds every Var handle, source-position metadata map and metric description map.
 * load then switches into the namespace and binds each table metric Var to a dotted string name.
 * It builds the iceberg-metrics and signals-meta lookup tables from those names and maps, adds an
 * :iglu method to the multimethod held by ixveza.metric/metrics, and binds table-taxon. The static
 * initializer runs initConstants before load, because load only reads fields that initConstants
 * has already filled.
 */
package iglu;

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

/**
 * Every constant lives in a public static field, written once during class initialization and read
 * by load afterwards.
 */
public class metric__init
{
    /**
     * Root of clojure.core/in-ns, invoked first in load so that later definitions land in the
     * iglu.metric namespace.
     */
    static public Var inNs;
    /**
     * Symbols compared in load to decide whether the transaction step runs.
     */
    static public AFn namespaceSymbol;
    static public AFn coreSymbol;

    /**
     * Each Var below is paired with a metadata map of :line, :column and :file; load attaches the
     * map with setMeta before it binds the Var's root.
     */
    static public Var tableFileCount;
    static public AFn tableFileCountMeta;
    static public Var tableTotalFileCount;
    static public AFn tableTotalFileCountMeta;
    static public Var tableRecordCount;
    static public AFn tableRecordCountMeta;
    static public Var tableTotalRecordCount;
    static public AFn tableTotalRecordCountMeta;
    static public Var tableSizeBytes;
    static public AFn tableSizeBytesMeta;
    static public Var tableTotalSizeBytes;
    static public AFn tableTotalSizeBytesMeta;
    static public Var tableSmallFileCount;
    static public AFn tableSmallFileCountMeta;
    static public Var tableSnapshotCount;
    static public AFn tableSnapshotCountMeta;
    static public Var tableManifestCount;
    static public AFn tableManifestCountMeta;
    static public Var tablePartitionCount;
    static public AFn tablePartitionCountMeta;
    static public Var tablePartitionSkew;
    static public AFn tablePartitionSkewMeta;

    /**
     * Var whose root becomes the catalog metric lookup table; the *Info maps below are its values.
     */
    static public Var icebergMetrics;
    static public AFn icebergMetricsMeta;
    /**
     * Each description map has :type, :calc, :domain and :help. In this group, meter/derived maps
     * describe catalog-wide totals, while gauge/discrete maps describe per-table values.
     */
    static public AFn recordsTotalInfo;
    static public AFn manifestCountInfo;
    static public AFn smallFileCountInfo;
    static public AFn recordCountInfo;
    static public AFn namespaceCountInfo;
    static public AFn sizeBytesTotalInfo;
    static public AFn filesTotalInfo;
    static public AFn partitionCountInfo;
    static public AFn tableCountInfo;
    static public AFn sizeBytesInfo;
    static public AFn fileCountInfo;
    static public AFn snapshotCountInfo;
    static public AFn partitionSkewInfo;

    /**
     * signalsMetaValue is bound whole as the root of signalsMeta, with no per-entry work in load.
     */
    static public Var signalsMeta;
    static public AFn signalsMetaMeta;
    static public AFn signalsMetaValue;
    /**
     * The root of this Var must already be a MultiFn when load runs, or the cast in load fails;
     * igluKeyword is the dispatch value the new method is added under.
     */
    static public Var metricsVar;
    static public Keyword igluKeyword;
    /**
     * Var later bound to a function object; its metadata carries an :arglists entry.
     */
    static public Var tableTaxon;
    static public AFn tableTaxonMeta;

    /**
     * Order matters: the constants must exist before load reads them, and the pushed thread
     * bindings for namespace and class loader are popped in finally even if load throws, so the
     * binding stack stays balanced.
     */
    static
    {
        initConstants();
        // The class loader of this class is pushed so that code run during load resolves classes
        // through it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.metric__init").getClassLoader());
        try { load(); } finally { Var.popThreadBindings(); }
    }

    /**
     * RT.var finds or creates a Var in the named namespace, so these calls only produce handles;
     * roots and metadata stay unset until load runs.
     */
    public static void initConstants()
    {
        // Handle to the namespace-switching function; load calls its raw root directly.
        inNs = (Var)RT.var("clojure.core", "in-ns");

        // Plain unqualified symbols for the two namespace names.
        namespaceSymbol = ((AFn)(Symbol.intern(null, "iglu.metric")));
        coreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));

        // Metadata values are recorded verbatim; load attaches each map unchanged to its Var.
        tableFileCount = (Var)RT.var("iglu.metric", "table-file-count");
        tableFileCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(8)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableTotalFileCount = (Var)RT.var("iglu.metric", "table-total-file-count");
        tableTotalFileCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(9)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableRecordCount = (Var)RT.var("iglu.metric", "table-record-count");
        tableRecordCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(10)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableTotalRecordCount = (Var)RT.var("iglu.metric", "table-total-record-count");
        tableTotalRecordCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(11)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableSizeBytes = (Var)RT.var("iglu.metric", "table-size-bytes");
        tableSizeBytesMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(12)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableTotalSizeBytes = (Var)RT.var("iglu.metric", "table-total-size-bytes");
        tableTotalSizeBytesMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(13)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableSmallFileCount = (Var)RT.var("iglu.metric", "table-small-file-count");
        tableSmallFileCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(14)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableSnapshotCount = (Var)RT.var("iglu.metric", "table-snapshot-count");
        tableSnapshotCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(15)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tableManifestCount = (Var)RT.var("iglu.metric", "table-manifest-count");
        tableManifestCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(16)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tablePartitionCount = (Var)RT.var("iglu.metric", "table-partition-count");
        tablePartitionCountMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(17)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        tablePartitionSkew = (Var)RT.var("iglu.metric", "table-partition-skew");
        tablePartitionSkewMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(18)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));

        // The catalog metric table Var gets the same three-key source metadata as the per-table
        // Vars.
        icebergMetrics = (Var)RT.var("iglu.metric", "iceberg-metrics");
        icebergMetricsMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(20)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        // Meter/derived map; load stores it under the literal key iceberg.catalog.records.total.
        recordsTotalInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The total number of records across all tables belonging to this Iceberg catalog.")));
        // Gauge/discrete map; load keys it by the string root of tableManifestCount, i.e.
        // table.manifest-count.
        manifestCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of manifest files referenced by the current snapshot of an Iceberg table.")));
        smallFileCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of small files in a table")));
        recordCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of active records in an Iceberg table.")));
        // Meter/derived maps such as this one are keyed by literal iceberg.catalog.* strings,
        // unlike the gauge maps.
        namespaceCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The total number of namespaces belonging to this Iceberg catalog.")));
        sizeBytesTotalInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The total size (in bytes) of this Iceberg catalog across all tables.")));
        filesTotalInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The total number of files across all tables belonging to this Iceberg catalog.")));
        // Keyed in load by table.partition-count, the root of tablePartitionCount.
        partitionCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of distinct partitions with live data files in an Iceberg table.")));
        tableCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The total number of tables belonging to this Iceberg catalog.")));
        sizeBytesInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The total size in bytes of active data files in an Iceberg table.")));
        fileCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of active data files in an Iceberg table.")));
        snapshotCountInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of snapshots currently retained on an Iceberg table.")));
        // Keyed in load by table.partition-skew; its help text describes a ratio, where the other
        // gauges describe counts or sizes.
        partitionSkewInfo = ((AFn)(RT.map(RT.keyword(null, "type"), RT.keyword(null, "gauge")
        , RT.keyword(null, "calc"), RT.keyword(null, "discrete")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The ratio of an Iceberg table's largest partition (by file count) to its average partition file count.")));

        // Source-position metadata for the signals-meta Var.
        signalsMeta = (Var)RT.var("iglu.metric", "signals-meta");
        signalsMetaMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(35)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
        // Ten entries, keyed by literal dotted strings, not by Var roots. Each value is a
        // meter/derived map in the catalog domain, so a lookup such as signals.health.score
        // returns its description map directly.
        signalsMetaValue = ((AFn)(RT.map("signals.table.partition-count.total", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of tables with a partition count exceeding the configured threshold.")
        , "signals.table.partition-skew.total", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of tables with partition data skew exceeding the configured threshold.")
        , "signals.table.manifest-count.total", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of tables with a manifest count exceeding the configured threshold.")
        , "signals.table.snapshot-age.total", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of tables whose most recent snapshot exceeds the configured age threshold.")
        , "signals.table.file-count.total", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of tables with a total file count exceeding the configured threshold.")
        , "signals.table.small-files.total", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of tables with a small-files ratio exceeding the configured threshold.")
        , "signals.health.warns", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of signals check types currently at warning severity.")
        , "signals.health.errors", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of signals check types currently at error severity.")
        , "signals.table.snapshot-count.total", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The number of tables with a snapshot count exceeding the configured threshold.")
        , "signals.health.score", RT.map(RT.keyword(null, "type"), RT.keyword(null, "meter")
        , RT.keyword(null, "calc"), RT.keyword(null, "derived")
        , RT.keyword(null, "domain"), RT.keyword(null, "catalog")
        , RT.keyword(null, "help"), "The overall catalog health score as a percentage, derived from the severity of all signals metrics."))));

        // Var from the ixveza.metric namespace; it is only read, never bound, here.
        metricsVar = (Var)RT.var("ixveza.metric", "metrics");
        // Dispatch value under which the method is added to the multimethod.
        igluKeyword = ((Keyword)(RT.keyword(null, "iglu")));
        // Var for table-taxon, bound at the end of load.
        tableTaxon = (Var)RT.var("iglu.metric", "table-taxon");
        // :arglists holds one two-symbol vector, namespace-id and table-name, so tooling reading
        // the metadata sees a two-argument function.
        tableTaxonMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "namespace-id"), Symbol.intern(null, "table-name")) })))
        , RT.keyword(null, "line"), Integer.valueOf(49)
        , RT.keyword(null, "column"), Integer.valueOf(1)
        , RT.keyword(null, "file"), "iglu/metric.cljc")));
    }

    /**
     * Runs every binding in a fixed order. Anything thrown is passed through rethrow unchanged, so
     * callers see the original exception type.
     */
    public static void load()
    {
        // Switching namespace first makes iglu.metric the current namespace for the loading helper
        // and the transaction that follow.
        try{
        ((IFn)(inNs.getRawRoot())).invoke(namespaceSymbol);
        ((IFn)(new metric$loading__6812__auto____43199())).invoke();
        // namespaceSymbol is iglu.metric and coreSymbol is clojure.core, so this test is always
        // true and the transaction always runs.
        if(!((Symbol)namespaceSymbol).equals(coreSymbol))
        {
            // runInTransaction runs the callable inside an STM transaction and keeps its effects
            // to that transaction's scope.
            LockingTransaction.runInTransaction((Callable)(new metric$fn__43201()));
        }
        // Metadata is attached before each root is bound. Every per-table root is a plain string
        // such as table.file-count, which callers use as the metric name.
        tableFileCount.setMeta((IPersistentMap)tableFileCountMeta);
        tableFileCount.bindRoot("table.file-count");
        // The total-* Vars get string roots like the others, but none of them appears as a key in
        // iceberg-metrics.
        tableTotalFileCount.setMeta((IPersistentMap)tableTotalFileCountMeta);
        tableTotalFileCount.bindRoot("table.total-file-count");
        tableRecordCount.setMeta((IPersistentMap)tableRecordCountMeta);
        tableRecordCount.bindRoot("table.record-count");
        tableTotalRecordCount.setMeta((IPersistentMap)tableTotalRecordCountMeta);
        tableTotalRecordCount.bindRoot("table.total-record-count");
        tableSizeBytes.setMeta((IPersistentMap)tableSizeBytesMeta);
        tableSizeBytes.bindRoot("table.size-bytes");
        tableTotalSizeBytes.setMeta((IPersistentMap)tableTotalSizeBytesMeta);
        tableTotalSizeBytes.bindRoot("table.total-size-bytes");
        tableSmallFileCount.setMeta((IPersistentMap)tableSmallFileCountMeta);
        tableSmallFileCount.bindRoot("table.small-file-count");
        tableSnapshotCount.setMeta((IPersistentMap)tableSnapshotCountMeta);
        tableSnapshotCount.bindRoot("table.snapshot-count");
        tableManifestCount.setMeta((IPersistentMap)tableManifestCountMeta);
        tableManifestCount.bindRoot("table.manifest-count");
        tablePartitionCount.setMeta((IPersistentMap)tablePartitionCountMeta);
        tablePartitionCount.bindRoot("table.partition-count");
        tablePartitionSkew.setMeta((IPersistentMap)tablePartitionSkewMeta);
        tablePartitionSkew.bindRoot("table.partition-skew");
        // These lines must follow the string bindings above, because the map reads those roots
        // back.
        icebergMetrics.setMeta((IPersistentMap)icebergMetricsMeta);
        // getRawRoot here returns the strings bound just above. For example, tableFileCount yields
        // table.file-count, which maps to fileCountInfo. The map holds 13 entries: five literal
        // catalog-total keys and eight per-table keys.
        icebergMetrics.bindRoot(RT.map("iceberg.catalog.records.total", recordsTotalInfo
        , tableManifestCount.getRawRoot(), manifestCountInfo
        , tableSmallFileCount.getRawRoot(), smallFileCountInfo
        , tableRecordCount.getRawRoot(), recordCountInfo
        , "iceberg.catalog.namespace.count", namespaceCountInfo
        , "iceberg.catalog.size.bytes.total", sizeBytesTotalInfo
        , "iceberg.catalog.files.total", filesTotalInfo
        , tablePartitionCount.getRawRoot(), partitionCountInfo
        , "iceberg.catalog.table.count", tableCountInfo
        , tableSizeBytes.getRawRoot(), sizeBytesInfo
        , tableFileCount.getRawRoot(), fileCountInfo
        , tableSnapshotCount.getRawRoot(), snapshotCountInfo
        , tablePartitionSkew.getRawRoot(), partitionSkewInfo));
        // signals-meta is bound to the prebuilt ten-entry map. The next step adds a function
        // object under :iglu to the ixveza.metric/metrics multimethod, which throws
        // ClassCastException if that Var's root is not a MultiFn.
        signalsMeta.setMeta((IPersistentMap)signalsMetaMeta);
        signalsMeta.bindRoot(signalsMetaValue);
        ((MultiFn)metricsVar.getRawRoot()).addMethod(igluKeyword, (IFn)(new metric$fn__43203()));
        // table-taxon gets its metadata before its root, like every other Var here.
        tableTaxon.setMeta((IPersistentMap)tableTaxonMeta);
        tableTaxon.bindRoot(new metric$table_taxon());
        }catch(Throwable undeclared)
        {
            // The type argument only satisfies the compiler. rethrow never returns, so the
            // original Throwable, checked or not, leaves load as-is.
            metric__init.<RuntimeException>rethrow(undeclared);
        }
    }

    /**
     * Because generics are erased, the cast to T is unchecked and the throw passes any Throwable
     * without a throws clause. The RuntimeException return type only lets a caller write throw
     * rethrow(e); the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)throws T
    {
        // No wrapping happens, so the stack trace and type of the thrown object are kept.
        throw (T)thrown;
    }
}
