/*
 * Loads the Clojure namespace iglu.iceberg.klang into the running runtime. It looks up or interns
 * every Var the namespace defines or reads, builds the metadata maps, and gives each of the
 * namespace's own Vars its root value in a fixed order. The static initializer drives it all: the
 * four __init methods fill the static fields first, then load() runs with namespace and
 * class-loader thread bindings pushed, and those bindings are popped afterwards even on failure.
 * The order inside load() matters because several later roots, such as the operator tables, are
 * built by reading roots bound a few steps earlier.
 */
package iglu.iceberg;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds no instance state; every field is static, so the namespace is set up once per class
 * loader, at the moment this class is first initialized.
 */
public class klang__init {
    /**
     * clojure.core/in-ns, invoked through its raw root with nsSymbol at the start of load(), so
     * the current namespace for the rest of load() is iglu.iceberg.klang.
     */
    public static Var inNsVar;
    /**
     * The two symbols are compared with equals in load(); since they name different namespaces,
     * the transactional step guarded by that test runs on every load.
     */
    public static AFn nsSymbol;
    public static AFn coreNsSymbol;
    /**
     * Most iglu.iceberg.klang Vars below come with a matching ...Meta map; load() attaches it with
     * setMeta before binding the root. The maps hold :arglists for function Vars, plus source
     * position and file keys.
     */
    public static Var uuidVar;
    public static AFn uuidMeta;
    public static Var parseJsonVar;
    public static AFn parseJsonMeta;
    public static Var defaultConsumeLimitVar;
    public static AFn defaultConsumeLimitMeta;
    /**
     * Boxed Long 100, bound as the root of default-consume-limit.
     */
    public static Object defaultConsumeLimit;
    /**
     * Its root is not a function object of its own but the value of (juxt filter remove). Called
     * with a predicate and a collection, it returns a two-element vector: with even? and [1 2 3],
     * that is [(2) (1 3)].
     */
    public static Var separateVar;
    public static AFn separateMeta;
    public static Var juxtVar;
    public static Var filterVar;
    public static Var removeVar;
    /**
     * Their roots are read back when clj-n-arity is built, under the keys set/intersection,
     * set/difference and set/union, so they must be bound before that step.
     */
    public static Var setIntersectionVar;
    public static AFn setIntersectionMeta;
    public static Var setDifferenceVar;
    public static AFn setDifferenceMeta;
    public static Var setUnionVar;
    public static AFn setUnionMeta;
    public static Var getInVecVar;
    public static AFn getInVecMeta;
    public static Var toLongVar;
    public static AFn toLongMeta;
    public static Var toDoubleVar;
    public static AFn toDoubleMeta;
    public static Var parseNumberVar;
    public static AFn parseNumberMeta;
    /**
     * Bound to an entry of clj-time.format's formatters map, looked up under :date-time-parser;
     * basic8601FmtVar uses :basic-date-time the same way.
     */
    public static Var extended8601FmtVar;
    public static AFn extended8601FmtMeta;
    public static Var formattersVar;
    public static Keyword dateTimeParserKeyword;
    public static Var basic8601FmtVar;
    public static AFn basic8601FmtMeta;
    public static Keyword basicDateTimeKeyword;
    /**
     * Exposed in clj-1-arity under the key from-date, not under its own name.
     */
    public static Var unixTimestampVar;
    public static AFn unixTimestampMeta;
    /**
     * String-keyed table from comparison operator text to a clojure.core function. Both != and
     * not= map to not=.
     */
    public static Var relativeOperatorVar;
    public static AFn relativeOperatorMeta;
    /**
     * clojure.core/=, which the relative-operator table stores under the key ==.
     */
    public static Var eqVar;
    public static Var notEqVar;
    public static Var gtVar;
    public static Var ltVar;
    public static Var gteVar;
    public static Var lteVar;
    /**
     * Eight string keys onto seven core functions, because % and mod both map to mod.
     */
    public static Var arithmeticOperatorVar;
    public static AFn arithmeticOperatorMeta;
    public static Var plusVar;
    public static Var minusVar;
    public static Var timesVar;
    public static Var divideVar;
    public static Var modVar;
    public static Var quotVar;
    public static Var remVar;
    /**
     * Table of multi-argument functions: the relative and arithmetic tables merged with a further
     * map of core and set functions.
     */
    public static Var cljNArityVar;
    public static AFn cljNArityMeta;
    public static Var mergeVar;
    public static Var selectKeysVar;
    public static Var varyMetaVar;
    public static Var notEveryVar;
    public static Var assocVar;
    /**
     * :partial-arity and the Long 2 are attached, through vary-meta and assoc, as metadata to
     * seven of the functions stored in clj-n-arity.
     */
    public static Keyword partialArityKeyword;
    public static Object two;
    public static Var minVar;
    public static Var dissocVar;
    public static Var strVar;
    public static Var everyVar;
    public static Var maxVar;
    public static Var getInVar;
    public static Var nthVar;
    public static Var notAnyVar;
    public static Var partitionByVar;
    public static Var sortByVar;
    public static Var groupByVar;
    public static Var conjVar;
    public static Var someVar;
    public static Var assocInVar;
    public static Var intoVar;
    public static Var disjVar;
    /**
     * Name-to-function table for one-argument calls. Besides clojure.core functions, it holds this
     * namespace's to-long, to-double and unix-timestamp roots.
     */
    public static Var cljOneArityVar;
    public static AFn cljOneArityMeta;
    public static Var seqVar;
    public static Var vecVar;
    public static Var keysVar;
    public static Var vectorQVar;
    public static Var notVar;
    public static Var trueQVar;
    public static Var secondVar;
    public static Var falseQVar;
    public static Var countVar;
    public static Var sortVar;
    public static Var frequenciesVar;
    public static Var distinctVar;
    public static Var nilQVar;
    public static Var valsVar;
    public static Var incVar;
    public static Var identityVar;
    public static Var listQVar;
    public static Var oddQVar;
    public static Var mapQVar;
    public static Var negQVar;
    public static Var setQVar;
    public static Var lastVar;
    public static Var posQVar;
    public static Var zeroQVar;
    public static Var setVar;
    public static Var nnextVar;
    public static Var nfirstVar;
    public static Var decVar;
    public static Var evenQVar;
    public static Var ffirstVar;
    public static Var firstVar;
    public static Var fnextVar;
    /**
     * Maps six combinator names (comp, juxt, every-pred, some-fn, complement, fnil) to the
     * clojure.core functions of the same names.
     */
    public static Var combinatorFnVar;
    public static AFn combinatorFnMeta;
    public static Var compVar;
    public static Var everyPredVar;
    public static Var someFnVar;
    public static Var complementVar;
    public static Var fnilVar;
    /**
     * A set rather than a map: it holds seven clojure.core functions, read straight from their
     * Vars.
     */
    public static Var partial2Var;
    public static AFn partial2Meta;
    /**
     * Durations are in milliseconds. sec is 1000, and minute, hour and day are derived from it in
     * load() in that order.
     */
    public static Var secVar;
    public static AFn secMeta;
    public static Object millisPerSecond;
    public static Var minuteVar;
    public static AFn minuteMeta;
    public static Var hourVar;
    public static AFn hourMeta;
    public static Var dayVar;
    public static AFn dayMeta;
    /**
     * Bound to klang$granularity_QMARK_; its arglist is a single ms argument.
     */
    public static Var granularityQVar;
    public static AFn granularityQMeta;
    /**
     * A multimethod Var. load() casts its root to MultiFn and registers one method for each of the
     * seven keywords that follow, which are its dispatch values from this class.
     */
    public static Var coordsVar;
    public static Keyword fixedKeyword;
    public static Keyword boundKeyword;
    public static Keyword sinceKeyword;
    public static Keyword untilKeyword;
    public static Keyword aroundKeyword;
    public static Keyword sliceUntilKeyword;
    public static Keyword sliceSinceKeyword;
    /**
     * now takes no arguments, and duration-millis takes root and text, according to their
     * arglists.
     */
    public static Var nowVar;
    public static AFn nowMeta;
    public static Var durationMillisVar;
    public static AFn durationMillisMeta;
    public static Var findNodeVar;
    public static AFn findNodeMeta;
    /**
     * Both reductions take a single xs argument.
     */
    public static Var minReductionVar;
    public static AFn minReductionMeta;
    public static Var maxReductionVar;
    public static AFn maxReductionMeta;
    public static Var xformFnVar;
    public static AFn xformFnMeta;
    /**
     * slice-start, slice-end, string-slice, array-slice and slice are each bound to their own
     * function object. The arglists of string-slice and array-slice destructure a [start end] pair
     * before the value.
     */
    public static Var sliceStartVar;
    public static AFn sliceStartMeta;
    public static Var sliceEndVar;
    public static AFn sliceEndMeta;
    public static Var stringSliceVar;
    public static AFn stringSliceMeta;
    public static Var arraySliceVar;
    public static AFn arraySliceMeta;
    public static Var sliceVar;
    public static AFn sliceMeta;
    /**
     * The only Var in this class whose metadata also carries a :doc string.
     */
    public static Var getInJqVar;
    public static AFn getInJqMeta;
    /**
     * The selector, data, value and function Vars take a destructured map, except function-fn,
     * which takes symbol and args.
     */
    public static Var selectorV2FnVar;
    public static AFn selectorV2FnMeta;
    public static Var selectorFnVar;
    public static AFn selectorFnMeta;
    public static Var dataFnVar;
    public static AFn dataFnMeta;
    public static Var valueFnVar;
    public static AFn valueFnMeta;
    public static Var functionFnVar;
    public static AFn functionFnMeta;
    public static Var pointVar;
    public static AFn pointMeta;
    public static Var reorderVar;
    public static AFn reorderMeta;
    public static Var rewriteVar;
    public static AFn rewriteMeta;
    /**
     * pipeline-fn, pipeline-equation-fn, compound-fn and pipeline are bound in this order, right
     * before the default-options and evaluate methods are added.
     */
    public static Var pipelineFnVar;
    public static AFn pipelineFnMeta;
    public static Var pipelineEquationFnVar;
    public static AFn pipelineEquationFnMeta;
    public static Var compoundFnVar;
    public static AFn compoundFnMeta;
    public static Var pipelineVar;
    public static AFn pipelineMeta;
    /**
     * Another multimethod Var with no metadata map here; load() adds its methods under :default
     * and :consume.
     */
    public static Var defaultOptionsVar;
    public static Keyword defaultKeyword;
    public static Keyword consumeKeyword;
    /**
     * Multimethod Var whose methods load() registers under the four keywords that follow:
     * :call-fn, :map-fn, :filter-fn and :reduce-fn.
     */
    public static Var evaluateVar;
    public static Keyword callFnKeyword;
    public static Keyword mapFnKeyword;
    public static Keyword filterFnKeyword;
    public static Keyword reduceFnKeyword;
    /**
     * call, explain, strict-resolve, partial-fn, map-select-fn, map-fn and xform are bound after
     * the evaluate methods.
     */
    public static Var callVar;
    public static AFn callMeta;
    public static Var explainVar;
    public static AFn explainMeta;
    public static Var strictResolveVar;
    public static AFn strictResolveMeta;
    public static Var partialFnVar;
    public static AFn partialFnMeta;
    public static Var mapSelectFnVar;
    public static AFn mapSelectFnMeta;
    public static Var mapFnVar;
    public static AFn mapFnMeta;
    public static Var xformVar;
    public static AFn xformMeta;
    /**
     * tree, expression and predicate are bound last. Each has two arglists: text alone, or text
     * with options.
     */
    public static Var treeVar;
    public static AFn treeMeta;
    public static Var expressionVar;
    public static AFn expressionMeta;
    public static Var predicateVar;
    public static AFn predicateMeta;
    
    /**
     * Runs once, when the JVM initializes the class. Any exception escaping from here reaches the
     * caller wrapped in ExceptionInInitializerError, and later uses of the class then fail with
     * NoClassDefFoundError.
     */
    static
    {
        // These calls must finish before load(), because load() dereferences every field they
        // assign; a field still null at that point would throw NullPointerException. The four
        // methods only assign fields and bind no roots, so their order among themselves does not
        // matter.
        __init0();
        __init1();
        __init2();
        __init3();
        // Pushes thread bindings that include the current namespace and the class loader used for
        // loading. As a result, the in-ns call inside load() changes the namespace only within
        // this binding frame.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.iceberg.klang__init").getClassLoader());
        // The try guarantees that the bindings pushed just above are popped whether load()
        // completes or throws.
        try {
            klang__init.load();
        } finally {
            // Restores the caller's namespace and loader bindings. Without this, the thread would
            // keep iglu.iceberg.klang as its current namespace after the class loads.
            Var.popThreadBindings();
        }
    }
    
    /**
     * Runs the namespace body in sequence. It switches to the namespace, runs
     * klang$loading__6812__auto____43829, and conditionally runs klang$fn__44882 in a transaction.
     * Then, for each Var, it sets metadata and binds the root, reading earlier roots where later
     * tables need them. Any Throwable, checked or not, leaves unchanged through rethrow, so
     * callers see the original exception rather than a wrapper.
     */
    public static void load() {
        try {
            ((IFn)klang__init.inNsVar.getRawRoot()).invoke(klang__init.nsSymbol);
            ((IFn)new klang$loading__6812__auto____43829()).invoke();
            // nsSymbol is iglu.iceberg.klang and coreNsSymbol is clojure.core, so this test is
            // true and the transaction below always runs.
            if (!((Symbol)klang__init.nsSymbol).equals(klang__init.coreNsSymbol)) {
                // runInTransaction runs the Callable inside an STM transaction, which may retry it
                // if refs it touches conflict with another transaction.
                LockingTransaction.runInTransaction((Callable)new klang$fn__44882());
            }
            // setMeta comes before bindRoot for every Var, so the metadata is in place by the time
            // the root is set. setMeta replaces the Var's metadata with the given map plus the
            // Var's own name and namespace.
            final Var uuidVar = klang__init.uuidVar;
            uuidVar.setMeta((IPersistentMap)klang__init.uuidMeta);
            uuidVar.bindRoot(new klang$uuid());
            final Var parseJsonVar = klang__init.parseJsonVar;
            parseJsonVar.setMeta((IPersistentMap)klang__init.parseJsonMeta);
            parseJsonVar.bindRoot(new klang$parse_json());
            final Var defaultConsumeLimitVar = klang__init.defaultConsumeLimitVar;
            defaultConsumeLimitVar.setMeta((IPersistentMap)klang__init.defaultConsumeLimitMeta);
            // A plain value root rather than a function: the Long 100 built in __init0.
            defaultConsumeLimitVar.bindRoot(klang__init.defaultConsumeLimit);
            final Var separateVar = klang__init.separateVar;
            separateVar.setMeta((IPersistentMap)klang__init.separateMeta);
            // Reads the raw roots of juxt, filter and remove and calls juxt once, here, so
            // separate holds the resulting function and does not track later changes to those
            // Vars.
            separateVar.bindRoot(((IFn)klang__init.juxtVar.getRawRoot()).invoke(klang__init.filterVar.getRawRoot(), klang__init.removeVar.getRawRoot()));
            final Var setIntersectionVar = klang__init.setIntersectionVar;
            setIntersectionVar.setMeta((IPersistentMap)klang__init.setIntersectionMeta);
            // Must be bound before clj-n-arity is built; reading the root earlier would store an
            // unbound marker instead of the function.
            setIntersectionVar.bindRoot(new klang$set_intersection());
            final Var setDifferenceVar = klang__init.setDifferenceVar;
            setDifferenceVar.setMeta((IPersistentMap)klang__init.setDifferenceMeta);
            setDifferenceVar.bindRoot(new klang$set_difference());
            final Var setUnionVar = klang__init.setUnionVar;
            setUnionVar.setMeta((IPersistentMap)klang__init.setUnionMeta);
            setUnionVar.bindRoot(new klang$set_union());
            final Var getInVecVar = klang__init.getInVecVar;
            getInVecVar.setMeta((IPersistentMap)klang__init.getInVecMeta);
            getInVecVar.bindRoot(new klang$get_in_vec());
            final Var toLongVar = klang__init.toLongVar;
            toLongVar.setMeta((IPersistentMap)klang__init.toLongMeta);
            // Bound before clj-1-arity reads it back; the same holds for to-double and
            // unix-timestamp below.
            toLongVar.bindRoot(new klang$to_long());
            final Var toDoubleVar = klang__init.toDoubleVar;
            toDoubleVar.setMeta((IPersistentMap)klang__init.toDoubleMeta);
            toDoubleVar.bindRoot(new klang$to_double());
            final Var parseNumberVar = klang__init.parseNumberVar;
            parseNumberVar.setMeta((IPersistentMap)klang__init.parseNumberMeta);
            parseNumberVar.bindRoot(new klang$parse_number());
            final Var extended8601FmtVar = klang__init.extended8601FmtVar;
            extended8601FmtVar.setMeta((IPersistentMap)klang__init.extended8601FmtMeta);
            // RT.get yields null when the key is absent, so a missing formatter binds this Var to
            // nil instead of failing here.
            extended8601FmtVar.bindRoot(RT.get(klang__init.formattersVar.getRawRoot(), klang__init.dateTimeParserKeyword));
            final Var basic8601FmtVar = klang__init.basic8601FmtVar;
            basic8601FmtVar.setMeta((IPersistentMap)klang__init.basic8601FmtMeta);
            basic8601FmtVar.bindRoot(RT.get(klang__init.formattersVar.getRawRoot(), klang__init.basicDateTimeKeyword));
            final Var unixTimestampVar = klang__init.unixTimestampVar;
            unixTimestampVar.setMeta((IPersistentMap)klang__init.unixTimestampMeta);
            // Stored in clj-1-arity under from-date, so it must be bound before that table is
            // built.
            unixTimestampVar.bindRoot(new klang$unix_timestamp());
            final Var relativeOperatorVar = klang__init.relativeOperatorVar;
            relativeOperatorVar.setMeta((IPersistentMap)klang__init.relativeOperatorMeta);
            // mapUniqueKeys takes its keys as already distinct, so any key added here must not
            // repeat one already present. == maps to clojure.core/=, and != and not= share not=.
            relativeOperatorVar.bindRoot(RT.mapUniqueKeys("==", klang__init.eqVar.getRawRoot(), "!=", klang__init.notEqVar.getRawRoot(), "not=", klang__init.notEqVar.getRawRoot(), ">", klang__init.gtVar.getRawRoot(), "<", klang__init.ltVar.getRawRoot(), ">=", klang__init.gteVar.getRawRoot(), "<=", klang__init.lteVar.getRawRoot()));
            final Var arithmeticOperatorVar = klang__init.arithmeticOperatorVar;
            arithmeticOperatorVar.setMeta((IPersistentMap)klang__init.arithmeticOperatorMeta);
            // Eight keys, with % and mod both mapping to clojure.core/mod.
            arithmeticOperatorVar.bindRoot(RT.mapUniqueKeys("+", klang__init.plusVar.getRawRoot(), "-", klang__init.minusVar.getRawRoot(), "*", klang__init.timesVar.getRawRoot(), "/", klang__init.divideVar.getRawRoot(), "%", klang__init.modVar.getRawRoot(), "mod", klang__init.modVar.getRawRoot(), "quot", klang__init.quotVar.getRawRoot(), "rem", klang__init.remVar.getRawRoot()));
            final Var cljNArityVar = klang__init.cljNArityVar;
            cljNArityVar.setMeta((IPersistentMap)klang__init.cljNArityMeta);
            // Reads back the two operator tables bound just above and merges a third map into
            // them. merge lets later maps win on equal keys, but these three share none, so the
            // result has 7 + 8 + 23 = 38 entries. Each vary-meta call returns a copy of the core
            // function carrying {:partial-arity 2}; the core Var's own root is left as it was.
            cljNArityVar.bindRoot(((IFn)klang__init.mergeVar.getRawRoot()).invoke(klang__init.relativeOperatorVar.getRawRoot(), klang__init.arithmeticOperatorVar.getRawRoot(), RT.mapUniqueKeys("select-keys", klang__init.selectKeysVar.getRawRoot(), "set/intersection", klang__init.setIntersectionVar.getRawRoot(), "not-every?", ((IFn)klang__init.varyMetaVar.getRawRoot()).invoke(klang__init.notEveryVar.getRawRoot(), klang__init.assocVar.getRawRoot(), klang__init.partialArityKeyword, klang__init.two), "min", klang__init.minVar.getRawRoot(), "dissoc", klang__init.dissocVar.getRawRoot(), "str", klang__init.strVar.getRawRoot(), "every?", ((IFn)klang__init.varyMetaVar.getRawRoot()).invoke(klang__init.everyVar.getRawRoot(), klang__init.assocVar.getRawRoot(), klang__init.partialArityKeyword, klang__init.two), "max", klang__init.maxVar.getRawRoot(), "get-in", klang__init.getInVar.getRawRoot(), "nth", klang__init.nthVar.getRawRoot(), "set/difference", klang__init.setDifferenceVar.getRawRoot(), "not-any?", ((IFn)klang__init.varyMetaVar.getRawRoot()).invoke(klang__init.notAnyVar.getRawRoot(), klang__init.assocVar.getRawRoot(), klang__init.partialArityKeyword, klang__init.two), "set/union", klang__init.setUnionVar.getRawRoot(), "partition-by", klang__init.partitionByVar.getRawRoot(), "sort-by", ((IFn)klang__init.varyMetaVar.getRawRoot()).invoke(klang__init.sortByVar.getRawRoot(), klang__init.assocVar.getRawRoot(), klang__init.partialArityKeyword, klang__init.two), "group-by", ((IFn)klang__init.varyMetaVar.getRawRoot()).invoke(klang__init.groupByVar.getRawRoot(), klang__init.assocVar.getRawRoot(), klang__init.partialArityKeyword, klang__init.two), "conj", klang__init.conjVar.getRawRoot(), "some", ((IFn)klang__init.varyMetaVar.getRawRoot()).invoke(klang__init.someVar.getRawRoot(), klang__init.assocVar.getRawRoot(), klang__init.partialArityKeyword, klang__init.two), "assoc-in", klang__init.assocInVar.getRawRoot(), "assoc", klang__init.assocVar.getRawRoot(), "into", ((IFn)klang__init.varyMetaVar.getRawRoot()).invoke(klang__init.intoVar.getRawRoot(), klang__init.assocVar.getRawRoot(), klang__init.partialArityKeyword, klang__init.two), "disj", klang__init.disjVar.getRawRoot(), "merge", klang__init.mergeVar.getRawRoot())));
            final Var cljOneArityVar = klang__init.cljOneArityVar;
            cljOneArityVar.setMeta((IPersistentMap)klang__init.cljOneArityMeta);
            // Thirty-five name-to-function entries. to-long, to-double and from-date come from
            // this namespace's roots bound earlier, and all the other entries are clojure.core
            // functions.
            cljOneArityVar.bindRoot(RT.mapUniqueKeys("seq", klang__init.seqVar.getRawRoot(), "vec", klang__init.vecVar.getRawRoot(), "to-long", klang__init.toLongVar.getRawRoot(), "keys", klang__init.keysVar.getRawRoot(), "vector?", klang__init.vectorQVar.getRawRoot(), "not", klang__init.notVar.getRawRoot(), "true?", klang__init.trueQVar.getRawRoot(), "second", klang__init.secondVar.getRawRoot(), "false?", klang__init.falseQVar.getRawRoot(), "count", klang__init.countVar.getRawRoot(), "sort", klang__init.sortVar.getRawRoot(), "frequencies", klang__init.frequenciesVar.getRawRoot(), "distinct", klang__init.distinctVar.getRawRoot(), "nil?", klang__init.nilQVar.getRawRoot(), "vals", klang__init.valsVar.getRawRoot(), "inc", klang__init.incVar.getRawRoot(), "identity", klang__init.identityVar.getRawRoot(), "list?", klang__init.listQVar.getRawRoot(), "odd?", klang__init.oddQVar.getRawRoot(), "map?", klang__init.mapQVar.getRawRoot(), "neg?", klang__init.negQVar.getRawRoot(), "set?", klang__init.setQVar.getRawRoot(), "last", klang__init.lastVar.getRawRoot(), "pos?", klang__init.posQVar.getRawRoot(), "from-date", klang__init.unixTimestampVar.getRawRoot(), "zero?", klang__init.zeroQVar.getRawRoot(), "set", klang__init.setVar.getRawRoot(), "nnext", klang__init.nnextVar.getRawRoot(), "nfirst", klang__init.nfirstVar.getRawRoot(), "dec", klang__init.decVar.getRawRoot(), "to-double", klang__init.toDoubleVar.getRawRoot(), "even?", klang__init.evenQVar.getRawRoot(), "ffirst", klang__init.ffirstVar.getRawRoot(), "first", klang__init.firstVar.getRawRoot(), "fnext", klang__init.fnextVar.getRawRoot()));
            final Var combinatorFnVar = klang__init.combinatorFnVar;
            combinatorFnVar.setMeta((IPersistentMap)klang__init.combinatorFnMeta);
            // Six entries, each mapping a combinator's name to the clojure.core function of that
            // name.
            combinatorFnVar.bindRoot(RT.mapUniqueKeys("comp", klang__init.compVar.getRawRoot(), "juxt", klang__init.juxtVar.getRawRoot(), "every-pred", klang__init.everyPredVar.getRawRoot(), "some-fn", klang__init.someFnVar.getRawRoot(), "complement", klang__init.complementVar.getRawRoot(), "fnil", klang__init.fnilVar.getRawRoot()));
            final Var partial2Var = klang__init.partial2Var;
            partial2Var.setMeta((IPersistentMap)klang__init.partial2Meta);
            // The set holds the plain core function objects read from their Vars, not the
            // metadata-carrying copies placed in clj-n-arity.
            partial2Var.bindRoot(RT.set(klang__init.sortByVar.getRawRoot(), klang__init.everyVar.getRawRoot(), klang__init.groupByVar.getRawRoot(), klang__init.notEveryVar.getRawRoot(), klang__init.someVar.getRawRoot(), klang__init.partitionByVar.getRawRoot(), klang__init.notAnyVar.getRawRoot()));
            final Var secVar = klang__init.secVar;
            secVar.setMeta((IPersistentMap)klang__init.secMeta);
            // sec is the Long 1000, the base unit for the three derived durations below.
            secVar.bindRoot(klang__init.millisPerSecond);
            final Var minuteVar = klang__init.minuteVar;
            minuteVar.setMeta((IPersistentMap)klang__init.minuteMeta);
            // 60 * 1000 = 60000. The root of sec must already be bound, and this step must stay
            // ahead of hour and day, which each read the root bound just before them.
            minuteVar.bindRoot(Numbers.multiply(60L, klang__init.secVar.getRawRoot()));
            final Var hourVar = klang__init.hourVar;
            hourVar.setMeta((IPersistentMap)klang__init.hourMeta);
            // 60 * 60000 = 3600000 milliseconds.
            hourVar.bindRoot(Numbers.multiply(60L, klang__init.minuteVar.getRawRoot()));
            final Var dayVar = klang__init.dayVar;
            dayVar.setMeta((IPersistentMap)klang__init.dayMeta);
            // 24 * 3600000 = 86400000 milliseconds, well inside the long range; Numbers.multiply
            // on Longs throws ArithmeticException on overflow instead of wrapping.
            dayVar.bindRoot(Numbers.multiply(24L, klang__init.hourVar.getRawRoot()));
            final Var granularityQVar = klang__init.granularityQVar;
            granularityQVar.setMeta((IPersistentMap)klang__init.granularityQMeta);
            // After this binding, klang$fn__44902 runs and seven methods are added to coords, one
            // per keyword from :fixed to :slice-since. Each cast to MultiFn throws
            // ClassCastException unless coords's root is a MultiFn by then. Adding a method for a
            // dispatch value that already has one replaces it.
            granularityQVar.bindRoot(new klang$granularity_QMARK_());
            ((IFn)new klang$fn__44902()).invoke();
            ((MultiFn)klang__init.coordsVar.getRawRoot()).addMethod(klang__init.fixedKeyword, (IFn)new klang$fn__44907());
            ((MultiFn)klang__init.coordsVar.getRawRoot()).addMethod(klang__init.boundKeyword, (IFn)new klang$fn__44915());
            ((MultiFn)klang__init.coordsVar.getRawRoot()).addMethod(klang__init.sinceKeyword, (IFn)new klang$fn__44921());
            ((MultiFn)klang__init.coordsVar.getRawRoot()).addMethod(klang__init.untilKeyword, (IFn)new klang$fn__44928());
            ((MultiFn)klang__init.coordsVar.getRawRoot()).addMethod(klang__init.aroundKeyword, (IFn)new klang$fn__44935());
            ((MultiFn)klang__init.coordsVar.getRawRoot()).addMethod(klang__init.sliceUntilKeyword, (IFn)new klang$fn__44942());
            ((MultiFn)klang__init.coordsVar.getRawRoot()).addMethod(klang__init.sliceSinceKeyword, (IFn)new klang$fn__44949());
            // Function Vars from here to pipeline are bound one by one, each to a new instance of
            // its own klang$ class.
            final Var nowVar = klang__init.nowVar;
            nowVar.setMeta((IPersistentMap)klang__init.nowMeta);
            nowVar.bindRoot(new klang$now());
            final Var durationMillisVar = klang__init.durationMillisVar;
            durationMillisVar.setMeta((IPersistentMap)klang__init.durationMillisMeta);
            durationMillisVar.bindRoot(new klang$duration_millis());
            final Var findNodeVar = klang__init.findNodeVar;
            findNodeVar.setMeta((IPersistentMap)klang__init.findNodeMeta);
            findNodeVar.bindRoot(new klang$find_node());
            final Var minReductionVar = klang__init.minReductionVar;
            minReductionVar.setMeta((IPersistentMap)klang__init.minReductionMeta);
            minReductionVar.bindRoot(new klang$min_reduction());
            final Var maxReductionVar = klang__init.maxReductionVar;
            maxReductionVar.setMeta((IPersistentMap)klang__init.maxReductionMeta);
            maxReductionVar.bindRoot(new klang$max_reduction());
            final Var xformFnVar = klang__init.xformFnVar;
            xformFnVar.setMeta((IPersistentMap)klang__init.xformFnMeta);
            xformFnVar.bindRoot(new klang$xform_fn());
            // The slice helpers are bound before slice itself, and all of them before get-in-jq.
            final Var sliceStartVar = klang__init.sliceStartVar;
            sliceStartVar.setMeta((IPersistentMap)klang__init.sliceStartMeta);
            sliceStartVar.bindRoot(new klang$slice_start());
            final Var sliceEndVar = klang__init.sliceEndVar;
            sliceEndVar.setMeta((IPersistentMap)klang__init.sliceEndMeta);
            sliceEndVar.bindRoot(new klang$slice_end());
            final Var stringSliceVar = klang__init.stringSliceVar;
            stringSliceVar.setMeta((IPersistentMap)klang__init.stringSliceMeta);
            stringSliceVar.bindRoot(new klang$string_slice());
            final Var arraySliceVar = klang__init.arraySliceVar;
            arraySliceVar.setMeta((IPersistentMap)klang__init.arraySliceMeta);
            arraySliceVar.bindRoot(new klang$array_slice());
            final Var sliceVar = klang__init.sliceVar;
            sliceVar.setMeta((IPersistentMap)klang__init.sliceMeta);
            sliceVar.bindRoot(new klang$slice());
            final Var getInJqVar = klang__init.getInJqVar;
            getInJqVar.setMeta((IPersistentMap)klang__init.getInJqMeta);
            getInJqVar.bindRoot(new klang$get_in_jq());
            final Var selectorV2FnVar = klang__init.selectorV2FnVar;
            selectorV2FnVar.setMeta((IPersistentMap)klang__init.selectorV2FnMeta);
            selectorV2FnVar.bindRoot(new klang$selector_v2_fn());
            // selector-v2-fn is bound just before selector-fn.
            final Var selectorFnVar = klang__init.selectorFnVar;
            selectorFnVar.setMeta((IPersistentMap)klang__init.selectorFnMeta);
            selectorFnVar.bindRoot(new klang$selector_fn());
            final Var dataFnVar = klang__init.dataFnVar;
            dataFnVar.setMeta((IPersistentMap)klang__init.dataFnMeta);
            dataFnVar.bindRoot(new klang$data_fn());
            final Var valueFnVar = klang__init.valueFnVar;
            valueFnVar.setMeta((IPersistentMap)klang__init.valueFnMeta);
            valueFnVar.bindRoot(new klang$value_fn());
            final Var functionFnVar = klang__init.functionFnVar;
            functionFnVar.setMeta((IPersistentMap)klang__init.functionFnMeta);
            functionFnVar.bindRoot(new klang$function_fn());
            // point, reorder and rewrite each take their arguments as their arglists record, and
            // reorder destructures a clause vector.
            final Var pointVar = klang__init.pointVar;
            pointVar.setMeta((IPersistentMap)klang__init.pointMeta);
            pointVar.bindRoot(new klang$point());
            final Var reorderVar = klang__init.reorderVar;
            reorderVar.setMeta((IPersistentMap)klang__init.reorderMeta);
            reorderVar.bindRoot(new klang$reorder());
            final Var rewriteVar = klang__init.rewriteVar;
            rewriteVar.setMeta((IPersistentMap)klang__init.rewriteMeta);
            rewriteVar.bindRoot(new klang$rewrite());
            // pipeline-fn, pipeline-equation-fn and compound-fn are bound before pipeline.
            final Var pipelineFnVar = klang__init.pipelineFnVar;
            pipelineFnVar.setMeta((IPersistentMap)klang__init.pipelineFnMeta);
            pipelineFnVar.bindRoot(new klang$pipeline_fn());
            final Var pipelineEquationFnVar = klang__init.pipelineEquationFnVar;
            pipelineEquationFnVar.setMeta((IPersistentMap)klang__init.pipelineEquationFnMeta);
            pipelineEquationFnVar.bindRoot(new klang$pipeline_equation_fn());
            final Var compoundFnVar = klang__init.compoundFnVar;
            compoundFnVar.setMeta((IPersistentMap)klang__init.compoundFnMeta);
            compoundFnVar.bindRoot(new klang$compound_fn());
            final Var pipelineVar = klang__init.pipelineVar;
            pipelineVar.setMeta((IPersistentMap)klang__init.pipelineMeta);
            // After pipeline is bound, klang$fn__45101 runs and methods for :default and :consume
            // are added to default-options. Then klang$fn__45119 runs and four methods are added
            // to evaluate, keyed :call-fn, :map-fn, :filter-fn and :reduce-fn. The same MultiFn
            // cast rule as for coords applies to both.
            pipelineVar.bindRoot(new klang$pipeline());
            ((IFn)new klang$fn__45101()).invoke();
            ((MultiFn)klang__init.defaultOptionsVar.getRawRoot()).addMethod(klang__init.defaultKeyword, (IFn)new klang$fn__45107());
            ((MultiFn)klang__init.defaultOptionsVar.getRawRoot()).addMethod(klang__init.consumeKeyword, (IFn)new klang$fn__45110());
            ((IFn)new klang$fn__45119()).invoke();
            ((MultiFn)klang__init.evaluateVar.getRawRoot()).addMethod(klang__init.callFnKeyword, (IFn)new klang$fn__45124());
            ((MultiFn)klang__init.evaluateVar.getRawRoot()).addMethod(klang__init.mapFnKeyword, (IFn)new klang$fn__45130());
            ((MultiFn)klang__init.evaluateVar.getRawRoot()).addMethod(klang__init.filterFnKeyword, (IFn)new klang$fn__45136());
            ((MultiFn)klang__init.evaluateVar.getRawRoot()).addMethod(klang__init.reduceFnKeyword, (IFn)new klang$fn__45142());
            // The remaining function Vars are bound after the evaluate methods are registered.
            final Var callVar = klang__init.callVar;
            callVar.setMeta((IPersistentMap)klang__init.callMeta);
            callVar.bindRoot(new klang$call());
            final Var explainVar = klang__init.explainVar;
            explainVar.setMeta((IPersistentMap)klang__init.explainMeta);
            explainVar.bindRoot(new klang$explain());
            final Var strictResolveVar = klang__init.strictResolveVar;
            strictResolveVar.setMeta((IPersistentMap)klang__init.strictResolveMeta);
            strictResolveVar.bindRoot(new klang$strict_resolve());
            final Var partialFnVar = klang__init.partialFnVar;
            partialFnVar.setMeta((IPersistentMap)klang__init.partialFnMeta);
            partialFnVar.bindRoot(new klang$partial_fn());
            final Var mapSelectFnVar = klang__init.mapSelectFnVar;
            mapSelectFnVar.setMeta((IPersistentMap)klang__init.mapSelectFnMeta);
            mapSelectFnVar.bindRoot(new klang$map_select_fn());
            final Var mapFnVar = klang__init.mapFnVar;
            mapFnVar.setMeta((IPersistentMap)klang__init.mapFnMeta);
            mapFnVar.bindRoot(new klang$map_fn());
            final Var xformVar = klang__init.xformVar;
            xformVar.setMeta((IPersistentMap)klang__init.xformMeta);
            xformVar.bindRoot(new klang$xform());
            // tree, expression and predicate are bound last, so by the time they are set, every
            // other root in this namespace has already been set by this method.
            final Var treeVar = klang__init.treeVar;
            treeVar.setMeta((IPersistentMap)klang__init.treeMeta);
            treeVar.bindRoot(new klang$tree());
            final Var expressionVar = klang__init.expressionVar;
            expressionVar.setMeta((IPersistentMap)klang__init.expressionMeta);
            expressionVar.bindRoot(new klang$expression());
            final Var predicateVar = klang__init.predicateVar;
            predicateVar.setMeta((IPersistentMap)klang__init.predicateMeta);
            predicateVar.bindRoot(new klang$predicate());
        }
        catch (Throwable error) {
            // The Throwable is rethrown as is, not wrapped, and from the static initializer it
            // surfaces inside ExceptionInInitializerError.
            throw rethrow(error);
        }
    }
    
    /**
     * Assigns the first batch of fields. RT.var finds the Var by namespace and name, interning it
     * unbound if it does not exist yet, so these lookups succeed before any root is set.
     * RT.keyword returns the interned keyword for a name.
     */
    public static void __init0() {
        // Resolved from clojure.core; load() calls its raw root, not a thread-bound value.
        klang__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
        klang__init.nsSymbol = (AFn)Symbol.intern(null, "iglu.iceberg.klang");
        klang__init.coreNsSymbol = (AFn)Symbol.intern(null, "clojure.core");
        klang__init.uuidVar = (Var)RT.var("iglu.iceberg.klang", "uuid");
        // :arglists is a list of argument vectors, here a single vector [x]. :file names the
        // namespace's source file.
        klang__init.uuidMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "x")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.parseJsonVar = (Var)RT.var("iglu.iceberg.klang", "parse-json");
        klang__init.parseJsonMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "x")))), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.defaultConsumeLimitVar = (Var)RT.var("iglu.iceberg.klang", "default-consume-limit");
        // No :arglists key, since the root is a plain value.
        klang__init.defaultConsumeLimitMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // Autoboxed to a Long and stored as Object for bindRoot.
        klang__init.defaultConsumeLimit = 100L;
        klang__init.separateVar = (Var)RT.var("iglu.iceberg.klang", "separate");
        // No :arglists key, because the root is the value returned by juxt.
        klang__init.separateMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.juxtVar = (Var)RT.var("clojure.core", "juxt");
        klang__init.filterVar = (Var)RT.var("clojure.core", "filter");
        klang__init.removeVar = (Var)RT.var("clojure.core", "remove");
        klang__init.setIntersectionVar = (Var)RT.var("iglu.iceberg.klang", "set-intersection");
        klang__init.setIntersectionMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "v1"), Symbol.intern(null, "v2")))), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.setDifferenceVar = (Var)RT.var("iglu.iceberg.klang", "set-difference");
        klang__init.setDifferenceMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "v1"), Symbol.intern(null, "v2")))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.setUnionVar = (Var)RT.var("iglu.iceberg.klang", "set-union");
        klang__init.setUnionMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "v1"), Symbol.intern(null, "v2")))), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.getInVecVar = (Var)RT.var("iglu.iceberg.klang", "get-in-vec");
        klang__init.getInVecMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "v1"), Symbol.intern(null, "ks")))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.toLongVar = (Var)RT.var("iglu.iceberg.klang", "to-long");
        klang__init.toLongMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "input")))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.toDoubleVar = (Var)RT.var("iglu.iceberg.klang", "to-double");
        klang__init.toDoubleMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "input")))), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.parseNumberVar = (Var)RT.var("iglu.iceberg.klang", "parse-number");
        // One arglist: a required integral argument, and an optional second argument taken by
        // destructuring the rest as [fractional].
        klang__init.parseNumberMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "integral"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "fractional"))))), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.extended8601FmtVar = (Var)RT.var("iglu.iceberg.klang", "extended-8601-fmt");
        klang__init.extended8601FmtMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // Var from clj-time.format. Its raw root is read in load(), so that namespace's formatters
        // must be bound by then for the lookups to find entries.
        klang__init.formattersVar = (Var)RT.var("clj-time.format", "formatters");
        klang__init.dateTimeParserKeyword = (Keyword)RT.keyword(null, "date-time-parser");
        klang__init.basic8601FmtVar = (Var)RT.var("iglu.iceberg.klang", "basic-8601-fmt");
        klang__init.basic8601FmtMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // Key used with formattersVar in load() for basic-8601-fmt.
        klang__init.basicDateTimeKeyword = (Keyword)RT.keyword(null, "basic-date-time");
        klang__init.unixTimestampVar = (Var)RT.var("iglu.iceberg.klang", "unix-timestamp");
        klang__init.unixTimestampMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "text")))), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.relativeOperatorVar = (Var)RT.var("iglu.iceberg.klang", "relative-operator");
        klang__init.relativeOperatorMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.eqVar = (Var)RT.var("clojure.core", "=");
        klang__init.notEqVar = (Var)RT.var("clojure.core", "not=");
        klang__init.gtVar = (Var)RT.var("clojure.core", ">");
        klang__init.ltVar = (Var)RT.var("clojure.core", "<");
        klang__init.gteVar = (Var)RT.var("clojure.core", ">=");
        klang__init.lteVar = (Var)RT.var("clojure.core", "<=");
        klang__init.arithmeticOperatorVar = (Var)RT.var("iglu.iceberg.klang", "arithmetic-operator");
        klang__init.arithmeticOperatorMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.plusVar = (Var)RT.var("clojure.core", "+");
        klang__init.minusVar = (Var)RT.var("clojure.core", "-");
        klang__init.timesVar = (Var)RT.var("clojure.core", "*");
        klang__init.divideVar = (Var)RT.var("clojure.core", "/");
        klang__init.modVar = (Var)RT.var("clojure.core", "mod");
        klang__init.quotVar = (Var)RT.var("clojure.core", "quot");
        klang__init.remVar = (Var)RT.var("clojure.core", "rem");
        klang__init.cljNArityVar = (Var)RT.var("iglu.iceberg.klang", "clj-n-arity");
        klang__init.cljNArityMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.mergeVar = (Var)RT.var("clojure.core", "merge");
        klang__init.selectKeysVar = (Var)RT.var("clojure.core", "select-keys");
        klang__init.varyMetaVar = (Var)RT.var("clojure.core", "vary-meta");
        klang__init.notEveryVar = (Var)RT.var("clojure.core", "not-every?");
        klang__init.assocVar = (Var)RT.var("clojure.core", "assoc");
        // Paired with the Long 2 below as the metadata entry that vary-meta attaches in
        // clj-n-arity.
        klang__init.partialArityKeyword = (Keyword)RT.keyword(null, "partial-arity");
        // Autoboxed Long used only as the :partial-arity value.
        klang__init.two = 2L;
        klang__init.minVar = (Var)RT.var("clojure.core", "min");
        klang__init.dissocVar = (Var)RT.var("clojure.core", "dissoc");
        klang__init.strVar = (Var)RT.var("clojure.core", "str");
    }
    
    /**
     * Second batch of field assignments. Like the other three methods, it only stores lookups, so
     * it can run in any order relative to them, as long as all four finish before load().
     */
    public static void __init1() {
        klang__init.everyVar = (Var)RT.var("clojure.core", "every?");
        klang__init.maxVar = (Var)RT.var("clojure.core", "max");
        klang__init.getInVar = (Var)RT.var("clojure.core", "get-in");
        klang__init.nthVar = (Var)RT.var("clojure.core", "nth");
        klang__init.notAnyVar = (Var)RT.var("clojure.core", "not-any?");
        klang__init.partitionByVar = (Var)RT.var("clojure.core", "partition-by");
        klang__init.sortByVar = (Var)RT.var("clojure.core", "sort-by");
        klang__init.groupByVar = (Var)RT.var("clojure.core", "group-by");
        klang__init.conjVar = (Var)RT.var("clojure.core", "conj");
        klang__init.someVar = (Var)RT.var("clojure.core", "some");
        klang__init.assocInVar = (Var)RT.var("clojure.core", "assoc-in");
        klang__init.intoVar = (Var)RT.var("clojure.core", "into");
        klang__init.disjVar = (Var)RT.var("clojure.core", "disj");
        klang__init.cljOneArityVar = (Var)RT.var("iglu.iceberg.klang", "clj-1-arity");
        klang__init.cljOneArityMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.seqVar = (Var)RT.var("clojure.core", "seq");
        klang__init.vecVar = (Var)RT.var("clojure.core", "vec");
        klang__init.keysVar = (Var)RT.var("clojure.core", "keys");
        klang__init.vectorQVar = (Var)RT.var("clojure.core", "vector?");
        klang__init.notVar = (Var)RT.var("clojure.core", "not");
        klang__init.trueQVar = (Var)RT.var("clojure.core", "true?");
        klang__init.secondVar = (Var)RT.var("clojure.core", "second");
        klang__init.falseQVar = (Var)RT.var("clojure.core", "false?");
        klang__init.countVar = (Var)RT.var("clojure.core", "count");
        klang__init.sortVar = (Var)RT.var("clojure.core", "sort");
        klang__init.frequenciesVar = (Var)RT.var("clojure.core", "frequencies");
        klang__init.distinctVar = (Var)RT.var("clojure.core", "distinct");
        klang__init.nilQVar = (Var)RT.var("clojure.core", "nil?");
        klang__init.valsVar = (Var)RT.var("clojure.core", "vals");
        klang__init.incVar = (Var)RT.var("clojure.core", "inc");
        klang__init.identityVar = (Var)RT.var("clojure.core", "identity");
        klang__init.listQVar = (Var)RT.var("clojure.core", "list?");
        klang__init.oddQVar = (Var)RT.var("clojure.core", "odd?");
        klang__init.mapQVar = (Var)RT.var("clojure.core", "map?");
        klang__init.negQVar = (Var)RT.var("clojure.core", "neg?");
        klang__init.setQVar = (Var)RT.var("clojure.core", "set?");
        klang__init.lastVar = (Var)RT.var("clojure.core", "last");
        klang__init.posQVar = (Var)RT.var("clojure.core", "pos?");
        klang__init.zeroQVar = (Var)RT.var("clojure.core", "zero?");
        klang__init.setVar = (Var)RT.var("clojure.core", "set");
        klang__init.nnextVar = (Var)RT.var("clojure.core", "nnext");
        klang__init.nfirstVar = (Var)RT.var("clojure.core", "nfirst");
        klang__init.decVar = (Var)RT.var("clojure.core", "dec");
        klang__init.evenQVar = (Var)RT.var("clojure.core", "even?");
        klang__init.ffirstVar = (Var)RT.var("clojure.core", "ffirst");
        klang__init.firstVar = (Var)RT.var("clojure.core", "first");
        klang__init.fnextVar = (Var)RT.var("clojure.core", "fnext");
        klang__init.combinatorFnVar = (Var)RT.var("iglu.iceberg.klang", "combinator-fn");
        klang__init.combinatorFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.compVar = (Var)RT.var("clojure.core", "comp");
        klang__init.everyPredVar = (Var)RT.var("clojure.core", "every-pred");
        klang__init.someFnVar = (Var)RT.var("clojure.core", "some-fn");
        klang__init.complementVar = (Var)RT.var("clojure.core", "complement");
        klang__init.fnilVar = (Var)RT.var("clojure.core", "fnil");
        klang__init.partial2Var = (Var)RT.var("iglu.iceberg.klang", "partial-2");
        klang__init.partial2Meta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.secVar = (Var)RT.var("iglu.iceberg.klang", "sec");
        klang__init.secMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // Autoboxed Long 1000, the root of sec.
        klang__init.millisPerSecond = 1000L;
        klang__init.minuteVar = (Var)RT.var("iglu.iceberg.klang", "minute");
        klang__init.minuteMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 96, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.hourVar = (Var)RT.var("iglu.iceberg.klang", "hour");
        klang__init.hourMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.dayVar = (Var)RT.var("iglu.iceberg.klang", "day");
        klang__init.dayMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // Its arglist is [ms].
        klang__init.granularityQVar = (Var)RT.var("iglu.iceberg.klang", "granularity?");
        klang__init.granularityQMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ms")))), RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.coordsVar = (Var)RT.var("iglu.iceberg.klang", "coords");
        // Dispatch keywords for the coords methods added in load(): :fixed, :bound, :since,
        // :until, :around, :slice-until and :slice-since.
        klang__init.fixedKeyword = (Keyword)RT.keyword(null, "fixed");
        klang__init.boundKeyword = (Keyword)RT.keyword(null, "bound");
        klang__init.sinceKeyword = (Keyword)RT.keyword(null, "since");
        klang__init.untilKeyword = (Keyword)RT.keyword(null, "until");
        klang__init.aroundKeyword = (Keyword)RT.keyword(null, "around");
        klang__init.sliceUntilKeyword = (Keyword)RT.keyword(null, "slice-until");
        klang__init.sliceSinceKeyword = (Keyword)RT.keyword(null, "slice-since");
        klang__init.nowVar = (Var)RT.var("iglu.iceberg.klang", "now");
        // A list holding one empty vector: now takes no arguments.
        klang__init.nowMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 141, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.durationMillisVar = (Var)RT.var("iglu.iceberg.klang", "duration-millis");
        klang__init.durationMillisMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "root"), Symbol.intern(null, "text")))), RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.findNodeVar = (Var)RT.var("iglu.iceberg.klang", "find-node");
        klang__init.findNodeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "tree"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 150, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // Its metadata map is assigned at the start of __init2.
        klang__init.minReductionVar = (Var)RT.var("iglu.iceberg.klang", "min-reduction");
    }
    
    /**
     * Third batch of field assignments. It starts with min-reduction's metadata, whose Var was
     * looked up at the end of __init1.
     */
    public static void __init2() {
        klang__init.minReductionMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "xs")))), RT.keyword(null, "line"), 154, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.maxReductionVar = (Var)RT.var("iglu.iceberg.klang", "max-reduction");
        klang__init.maxReductionMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "xs")))), RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.xformFnVar = (Var)RT.var("iglu.iceberg.klang", "xform-fn");
        klang__init.xformFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "symbol")))), RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.sliceStartVar = (Var)RT.var("iglu.iceberg.klang", "slice-start");
        klang__init.sliceStartMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "ret")))), RT.keyword(null, "line"), 187, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.sliceEndVar = (Var)RT.var("iglu.iceberg.klang", "slice-end");
        klang__init.sliceEndMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "end"), Symbol.intern(null, "ret")))), RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.stringSliceVar = (Var)RT.var("iglu.iceberg.klang", "string-slice");
        // The first parameter is the vector [start end], so callers pass the bounds as one
        // two-element sequence, followed by ret.
        klang__init.stringSliceMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "end")), Symbol.intern(null, "ret")))), RT.keyword(null, "line"), 211, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.arraySliceVar = (Var)RT.var("iglu.iceberg.klang", "array-slice");
        klang__init.arraySliceMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "end")), Symbol.intern(null, "ret")))), RT.keyword(null, "line"), 217, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.sliceVar = (Var)RT.var("iglu.iceberg.klang", "slice");
        klang__init.sliceMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "slice"), Symbol.intern(null, "ret")))), RT.keyword(null, "line"), 223, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.getInJqVar = (Var)RT.var("iglu.iceberg.klang", "get-in-jq");
        // The only metadata map here with a :doc string as well as :arglists.
        klang__init.getInJqMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "ks")))), RT.keyword(null, "doc"), "Get-in with -1, -2 as offset from end, as per JQ spec, only use if reqd cos slower", RT.keyword(null, "line"), 235, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.selectorV2FnVar = (Var)RT.var("iglu.iceberg.klang", "selector-v2-fn");
        // The arglist destructures a map with :keys holding the namespaced symbol selector/v2.
        // That looks up the key :selector/v2 and binds it to the local v2, alongside xform.
        klang__init.selectorV2FnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern("selector", "v2"), Symbol.intern(null, "xform")) })))), RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.selectorFnVar = (Var)RT.var("iglu.iceberg.klang", "selector-fn");
        klang__init.selectorFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "selector"), Symbol.intern(null, "xform")) })))), RT.keyword(null, "line"), 276, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.dataFnVar = (Var)RT.var("iglu.iceberg.klang", "data-fn");
        klang__init.dataFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "data")) })))), RT.keyword(null, "line"), 288, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.valueFnVar = (Var)RT.var("iglu.iceberg.klang", "value-fn");
        // Destructures :equation from the argument map and also keeps the whole map as input.
        klang__init.valueFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "equation")), RT.keyword(null, "as"), Symbol.intern(null, "input") })))), RT.keyword(null, "line"), 292, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.functionFnVar = (Var)RT.var("iglu.iceberg.klang", "function-fn");
        klang__init.functionFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "symbol"), Symbol.intern(null, "args")))), RT.keyword(null, "line"), 300, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.pointVar = (Var)RT.var("iglu.iceberg.klang", "point");
        klang__init.pointMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "lhs"), Symbol.intern(null, "&"), Symbol.intern(null, "parts")))), RT.keyword(null, "line"), 318, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.reorderVar = (Var)RT.var("iglu.iceberg.klang", "reorder");
        // A single vector argument, destructured into clause, conjunction and the rest as clauses.
        klang__init.reorderMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Tuple.create(Symbol.intern(null, "clause"), Symbol.intern(null, "conjunction"), Symbol.intern(null, "&"), Symbol.intern(null, "clauses"))))), RT.keyword(null, "line"), 324, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.rewriteVar = (Var)RT.var("iglu.iceberg.klang", "rewrite");
        klang__init.rewriteMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sentence")))), RT.keyword(null, "line"), 330, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.pipelineFnVar = (Var)RT.var("iglu.iceberg.klang", "pipeline-fn");
        // Destructures :comparison and :negation and keeps the whole map as pipeline-atoms.
        klang__init.pipelineFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "comparison"), Symbol.intern(null, "negation")), RT.keyword(null, "as"), Symbol.intern(null, "pipeline-atoms") })))), RT.keyword(null, "line"), 339, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.pipelineEquationFnVar = (Var)RT.var("iglu.iceberg.klang", "pipeline-equation-fn");
        klang__init.pipelineEquationFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "pipeline"), Symbol.intern(null, "equation"), Symbol.intern(null, "comparison")) })))), RT.keyword(null, "line"), 348, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.compoundFnVar = (Var)RT.var("iglu.iceberg.klang", "compound-fn");
        klang__init.compoundFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "pipeline-parts")))), RT.keyword(null, "line"), 355, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.pipelineVar = (Var)RT.var("iglu.iceberg.klang", "pipeline");
        // Takes resolve plus any number of further parts.
        klang__init.pipelineMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "resolve"), Symbol.intern(null, "&"), Symbol.intern(null, "parts")))), RT.keyword(null, "line"), 367, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // default-options and evaluate get no Meta field; load() only adds methods to them.
        klang__init.defaultOptionsVar = (Var)RT.var("iglu.iceberg.klang", "default-options");
        klang__init.defaultKeyword = (Keyword)RT.keyword(null, "default");
        klang__init.consumeKeyword = (Keyword)RT.keyword(null, "consume");
        klang__init.evaluateVar = (Var)RT.var("iglu.iceberg.klang", "evaluate");
        // Dispatch keywords for the four evaluate methods registered in load().
        klang__init.callFnKeyword = (Keyword)RT.keyword(null, "call-fn");
        klang__init.mapFnKeyword = (Keyword)RT.keyword(null, "map-fn");
        klang__init.filterFnKeyword = (Keyword)RT.keyword(null, "filter-fn");
        klang__init.reduceFnKeyword = (Keyword)RT.keyword(null, "reduce-fn");
        klang__init.callVar = (Var)RT.var("iglu.iceberg.klang", "call");
        klang__init.callMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "node")))), RT.keyword(null, "line"), 407, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.explainVar = (Var)RT.var("iglu.iceberg.klang", "explain");
        klang__init.explainMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Tuple.create(Symbol.intern(null, "function"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))))), RT.keyword(null, "line"), 411, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        // Its metadata map is assigned at the start of __init3.
        klang__init.strictResolveVar = (Var)RT.var("iglu.iceberg.klang", "strict-resolve");
    }
    
    /**
     * Last batch of field assignments; load() reads them only after all four batches have run.
     */
    public static void __init3() {
        klang__init.strictResolveMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "resolver")))), RT.keyword(null, "line"), 416, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.partialFnVar = (Var)RT.var("iglu.iceberg.klang", "partial-fn");
        // f, then optional arguments destructured as a first arg and the rest as more.
        klang__init.partialFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "arg"), Symbol.intern(null, "&"), Symbol.intern(null, "more"))))), RT.keyword(null, "line"), 421, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.mapSelectFnVar = (Var)RT.var("iglu.iceberg.klang", "map-select-fn");
        klang__init.mapSelectFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "map-select")) })))), RT.keyword(null, "line"), 427, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.mapFnVar = (Var)RT.var("iglu.iceberg.klang", "map-fn");
        klang__init.mapFnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "selector")))), RT.keyword(null, "line"), 434, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.xformVar = (Var)RT.var("iglu.iceberg.klang", "xform");
        klang__init.xformMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "tree"), Symbol.intern(null, "opts")))), RT.keyword(null, "line"), 441, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.treeVar = (Var)RT.var("iglu.iceberg.klang", "tree");
        // Two arities: [text], and [text {:keys [parser total?]}] where parser defaults through
        // :or to kjq/parser when absent.
        klang__init.treeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "text")), Tuple.create(Symbol.intern(null, "text"), RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "parser"), Symbol.intern(null, "total?")), RT.keyword(null, "or"), RT.map(new Object[] { Symbol.intern(null, "parser"), Symbol.intern("kjq", "parser") }) })))), RT.keyword(null, "line"), 542, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.expressionVar = (Var)RT.var("iglu.iceberg.klang", "expression");
        // Both expression and predicate take text alone, or text with opts.
        klang__init.expressionMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "text")), Tuple.create(Symbol.intern(null, "text"), Symbol.intern(null, "opts")))), RT.keyword(null, "line"), 553, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
        klang__init.predicateVar = (Var)RT.var("iglu.iceberg.klang", "predicate");
        klang__init.predicateMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "text")), Tuple.create(Symbol.intern(null, "text"), Symbol.intern(null, "opts")))), RT.keyword(null, "line"), 565, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iglu/iceberg/klang.cljc" });
    }
    
    // Rethrows any throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With erasure the cast is unchecked, so no ClassCastException can happen here, and the
        // original Throwable is thrown as it is. At the call site T is inferred as
        // RuntimeException, so load() needs no throws clause. The RuntimeException return type
        // lets callers write throw rethrow(e) so the compiler treats that branch as ending, though
        // this method never returns normally.
        throw (T) thrown;
    }
}
