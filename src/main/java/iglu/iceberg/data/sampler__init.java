/*
 * Loads the Clojure namespace iglu.iceberg.data.sampler into the runtime when this class is
 * initialized. The static initializer first interns every Var and builds every metadata map
 * through initConstants. It then pushes namespace and class-loader thread bindings, runs load, and
 * pops those bindings in a finally block. load switches to the namespace, runs a loading function
 * object, and may run a transaction. It then attaches metadata to each Var and binds its root to
 * either a string or a new function instance. The fields are shared state between the two methods,
 * so initConstants must run before load.
 */
package iglu.iceberg.data;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All work happens in the static initializer, which the JVM runs once per class loader when this
 * class is first initialized.
 */
public class sampler__init {
/**
 * Var for clojure.core/in-ns; load calls its raw root with samplerNs to make the sampler namespace
 * current.
 */
public static Var inNsVar;

/**
 * Namespace symbol, typed as AFn because Symbol extends AFn; load casts it back to Symbol for the
 * equality test.
 */
public static AFn samplerNs;

/**
 * Compared against samplerNs in load; because the two symbols differ, the transaction branch is
 * the one that runs.
 */
public static AFn clojureCoreNs;

/**
 * From here on, fields come in pairs: a Var interned in the sampler namespace and a metadata map
 * that load installs with setMeta before binding the root. Each map records source line, column
 * and file, and the maps for function vars also carry arglists.
 */
public static Var metricPrefixVar;

public static AFn metricPrefixMeta;

public static Var parseKjqVar;

public static AFn parseKjqMeta;

public static Var parseProjectionsVar;

public static AFn parseProjectionsMeta;

public static Var validateColumnsVar;

public static AFn validateColumnsMeta;

public static Var assocColumnsVar;

public static AFn assocColumnsMeta;

/**
 * Per its arglists, send-phase takes a single positional argument, phase.
 */
public static Var sendPhaseVar;

public static AFn sendPhaseMeta;

public static Var loadTableVar;

public static AFn loadTableMeta;

public static Var closeRowsIterableVar;

public static AFn closeRowsIterableMeta;

public static Var processRowsVar;

public static AFn processRowsMeta;

public static Var samplerRunnableVar;

public static AFn samplerRunnableMeta;

public static Var createSamplerThreadVar;

public static AFn createSamplerThreadMeta;

public static Var collectRecordsVar;

public static AFn collectRecordsMeta;

public static Var finalStatsVar;

public static AFn finalStatsMeta;

public static Var executeTaskVar;

public static AFn executeTaskMeta;

/**
 * construct-job is the only var in this class whose metadata includes a :doc string.
 */
public static Var constructJobVar;

public static AFn constructJobMeta;

public static Var sampleVar;

public static AFn sampleMeta;

/**
 * Last pair; sample-state is also the last var whose root load binds.
 */
public static Var sampleStateVar;

public static AFn sampleStateMeta;

static {
// Must run first, because load reads every field and all of them are null until initConstants
// assigns them.
initConstants();
// Pushes thread bindings that include the current namespace and this class's loader, so code run
// during load resolves classes through that loader. RT.classForName finds this class by name to
// reach the loader.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.iceberg.data.sampler__init").getClassLoader());
try {
// Any Throwable from load is rethrown unchecked and aborts class initialization.
load();

} finally {
// Pops the bindings pushed above even when load throws, keeping the thread's binding stack
// balanced.
Var.popThreadBindings();
}
}
public static void load(){
// Wraps the whole body so that checked exceptions from invoked functions can leave a method that
// declares none.
try {

{
   ((IFn) inNsVar.getRawRoot()).invoke(samplerNs);
        
}
{
    // Runs after in-ns and before any var root below is bound.
    new sampler$loading__6812__auto____43793().invoke();

}
// register the namespace unless it is clojure.core itself
if ( ((Symbol)samplerNs).equals(clojureCoreNs) ) 
    { }
 else
    {LockingTransaction.runInTransaction(new sampler$fn__45431());}
{
        // Unlike the vars that follow, this root is a plain string, not a function.
        Var var = metricPrefixVar;
        var.setMeta((IPersistentMap)metricPrefixMeta);
        var.bindRoot("inspect-iceberg");
        }
{
        // Same pattern as above, but the root is a new function instance; callers that go through
        // the Var reach whatever root is bound at call time.
        Var var = parseKjqVar;
        var.setMeta((IPersistentMap)parseKjqMeta);
        var.bindRoot(new sampler$parse_kjq());
        }
{
        Var var = parseProjectionsVar;
        var.setMeta((IPersistentMap)parseProjectionsMeta);
        var.bindRoot(new sampler$parse_projections());
        }
{
        Var var = validateColumnsVar;
        var.setMeta((IPersistentMap)validateColumnsMeta);
        var.bindRoot(new sampler$validate_columns());
        }
{
        Var var = assocColumnsVar;
        var.setMeta((IPersistentMap)assocColumnsMeta);
        var.bindRoot(new sampler$assoc_columns());
        }
{
        Var var = sendPhaseVar;
        var.setMeta((IPersistentMap)sendPhaseMeta);
        var.bindRoot(new sampler$send_phase());
        }
{
        Var var = loadTableVar;
        var.setMeta((IPersistentMap)loadTableMeta);
        var.bindRoot(new sampler$load_table());
        }
{
        Var var = closeRowsIterableVar;
        var.setMeta((IPersistentMap)closeRowsIterableMeta);
        var.bindRoot(new sampler$close_rows_iterable());
        }
{
        Var var = processRowsVar;
        var.setMeta((IPersistentMap)processRowsMeta);
        var.bindRoot(new sampler$process_rows());
        }
{
        Var var = samplerRunnableVar;
        var.setMeta((IPersistentMap)samplerRunnableMeta);
        var.bindRoot(new sampler$sampler_runnable());
        }
{
        Var var = createSamplerThreadVar;
        var.setMeta((IPersistentMap)createSamplerThreadMeta);
        var.bindRoot(new sampler$create_sampler_thread());
        }
{
        Var var = collectRecordsVar;
        var.setMeta((IPersistentMap)collectRecordsMeta);
        var.bindRoot(new sampler$collect_records());
        }
{
        Var var = finalStatsVar;
        var.setMeta((IPersistentMap)finalStatsMeta);
        var.bindRoot(new sampler$final_stats());
        }
{
        Var var = executeTaskVar;
        var.setMeta((IPersistentMap)executeTaskMeta);
        var.bindRoot(new sampler$execute_task());
        }
{
        Var var = constructJobVar;
        var.setMeta((IPersistentMap)constructJobMeta);
        var.bindRoot(new sampler$construct_job());
        }
{
        Var var = sampleVar;
        var.setMeta((IPersistentMap)sampleMeta);
        var.bindRoot(new sampler$sample());
        }
{
        Var var = sampleStateVar;
        var.setMeta((IPersistentMap)sampleStateMeta);
        var.bindRoot(new sampler$sample_state());
        }


} catch (Throwable t) {
// sneakyThrow rethrows without wrapping, so callers see the original exception type.
throw Util.sneakyThrow(t);
}
}
public static void initConstants(){
// RT.var finds or interns the Var by namespace name and symbol name.
inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
samplerNs = ((AFn)Symbol.intern(null, "iglu.iceberg.data.sampler"));
clojureCoreNs = ((AFn)Symbol.intern(null, "clojure.core"));
// Interning here creates the sampler namespace if it does not exist yet, so every Var exists
// before load binds any root.
metricPrefixVar = ((Var)RT.var("iglu.iceberg.data.sampler", "metric-prefix"));

metricPrefixMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
parseKjqVar = ((Var)RT.var("iglu.iceberg.data.sampler", "parse-kjq"));

// The arglists hold one arity whose single parameter is a map destructured as {:keys [query] :as
// ctx}. The function receives the whole context and reads its query entry.
parseKjqMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "query")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
parseProjectionsVar = ((Var)RT.var("iglu.iceberg.data.sampler", "parse-projections"));

parseProjectionsMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "query")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
validateColumnsVar = ((Var)RT.var("iglu.iceberg.data.sampler", "validate-columns"));

// Same shape as above, with table-columns and projection destructured from ctx.
validateColumnsMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "table-columns"), Symbol.intern(null, "projection")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
assocColumnsVar = ((Var)RT.var("iglu.iceberg.data.sampler", "assoc-columns"));

// Three keys, table, snapshot-id and projection, are destructured, and the whole map is kept as
// ctx.
assocColumnsMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "table"), Symbol.intern(null, "snapshot-id"), Symbol.intern(null, "projection")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
sendPhaseVar = ((Var)RT.var("iglu.iceberg.data.sampler", "send-phase"));

sendPhaseMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "phase"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
loadTableVar = ((Var)RT.var("iglu.iceberg.data.sampler", "load-table"));

loadTableMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "catalog"))})), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
closeRowsIterableVar = ((Var)RT.var("iglu.iceberg.data.sampler", "close-rows-iterable"));

// Two parameters: a map destructured for namespace, table and request-id, and rows, whose symbol
// carries a Closeable type tag.
closeRowsIterableMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "namespace"), Symbol.intern(null, "table"), Symbol.intern(null, "request-id"))), ((IObj)Symbol.intern(null, "rows")).withMeta((IPersistentMap)RT.mapUniqueKeys(RT.keyword(null, "tag"), Symbol.intern(null, "Closeable"))))})), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
processRowsVar = ((Var)RT.var("iglu.iceberg.data.sampler", "process-rows"));

// Five positional parameters with no destructuring; the two channels come last.
processRowsMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rows-iterable"), Symbol.intern(null, "project"), Symbol.intern(null, "kjq-pred"), Symbol.intern(null, "result-ch"), Symbol.intern(null, "progress-ch"))})), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
samplerRunnableVar = ((Var)RT.var("iglu.iceberg.data.sampler", "sampler-runnable"));

// The argument vector itself carries a java.lang.Runnable tag, marking the return type. The first
// parameter destructures table, snapshot-id, projection and kjq-pred.
samplerRunnableMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "table"), Symbol.intern(null, "snapshot-id"), Symbol.intern(null, "projection"), Symbol.intern(null, "kjq-pred"))), Symbol.intern(null, "result-ch"), Symbol.intern(null, "progress-ch"), Symbol.intern(null, "rows-iterable"))).withMeta((IPersistentMap)RT.mapUniqueKeys(RT.keyword(null, "tag"), Symbol.intern(null, "java.lang.Runnable")))})), RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
createSamplerThreadVar = ((Var)RT.var("iglu.iceberg.data.sampler", "create-sampler-thread"));

createSamplerThreadMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "result-ch"), Symbol.intern(null, "progress-ch"), Symbol.intern(null, "rows-iterable"))})), RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
collectRecordsVar = ((Var)RT.var("iglu.iceberg.data.sampler", "collect-records"));

// RT.vector is used instead of Tuple.create because eight names are destructured: on-records,
// on-progress, both channels, limit, timeout-ms, progress-ms and batch-size.
collectRecordsMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "on-records"), Symbol.intern(null, "on-progress"), Symbol.intern(null, "result-ch"), Symbol.intern(null, "progress-ch"), Symbol.intern(null, "limit"), Symbol.intern(null, "timeout-ms"), Symbol.intern(null, "progress-ms"), Symbol.intern(null, "batch-size"))))})), RT.keyword(null, "line"), 121, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
finalStatsVar = ((Var)RT.var("iglu.iceberg.data.sampler", "final-stats"));

// Two parameters: query, then a map destructured for matched, reason and stats.
finalStatsMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"), RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "matched"), Symbol.intern(null, "reason"), Symbol.intern(null, "stats"))))})), RT.keyword(null, "line"), 170, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
executeTaskVar = ((Var)RT.var("iglu.iceberg.data.sampler", "execute-task"));

// Seven positional parameters in a vector tagged java.lang.Runnable.
executeTaskMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(Symbol.intern(null, "id"), Symbol.intern(null, "state"), Symbol.intern(null, "ctx"), Symbol.intern(null, "result-ch"), Symbol.intern(null, "progress-ch"), Symbol.intern(null, "sampler"), Symbol.intern(null, "stop-fn"))).withMeta((IPersistentMap)RT.mapUniqueKeys(RT.keyword(null, "tag"), Symbol.intern(null, "java.lang.Runnable")))})), RT.keyword(null, "line"), 178, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
constructJobVar = ((Var)RT.var("iglu.iceberg.data.sampler", "construct-job"));

// Destructures id from the second argument while keeping the whole map as ctx, and the :doc string
// becomes the var's documentation.
constructJobMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "state"), RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})), RT.keyword(null, "doc"), "Return a job that executes a query against an Iceberg table, sending progress and data to client asynchronously", RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
sampleVar = ((Var)RT.var("iglu.iceberg.data.sampler", "sample"));

// Three positional parameters: state, send-fn and request.
sampleMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "send-fn"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));
sampleStateVar = ((Var)RT.var("iglu.iceberg.data.sampler", "sample-state"));

// One map argument destructured for catalog-id, catalog and timeout-ms; this is the last metadata
// built, matching the last var bound in load.
sampleStateMeta =
((AFn)
RT.mapUniqueKeys(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.mapUniqueKeys(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "catalog-id"), Symbol.intern(null, "catalog"), Symbol.intern(null, "timeout-ms"))))})), RT.keyword(null, "line"), 285, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/data/sampler.clj"));

}
}
