/*
 * Loads the flex.instruct.components.flink.cluster namespace when this class is initialized. The
 * static block fills the static fields, binds *ns* and the loader for the thread, then runs load.
 * load enters the namespace and defines the required-inputs, sha512 and instructions vars. It also
 * adds :flink/cluster methods to the inputs, seed, instruct and describe multimethods, and init
 * and halt methods to instruct.system/effect.
 */
package flex.instruct.components.flink;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class cluster__init{
/**
 * in-ns runs first so *ns* names this namespace for every later call. Each var gets its metadata
 * before its root value. Each multimethod var is read with getRawRoot and cast to MultiFn, so a
 * var still unbound or holding a plain function throws ClassCastException, which passes through
 * rethrow unchanged. Adding a method for a dispatch value already present replaces it, so a reload
 * swaps in the new functions.
 */
public static void load(){try{
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new cluster$loading__6812__auto____42530())).invoke();
// nsSymbol is never clojure.core here, so the transaction body runs on every load.
if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
LockingTransaction.runInTransaction(((Callable)(new cluster$fn__42830())));
(requiredInputsVar).setMeta((IPersistentMap)(requiredInputsMeta));
(requiredInputsVar).bindRoot(requiredInputsSet);
((MultiFn)(inputsVar.getRawRoot())).addMethod(flinkClusterKeyword,(IFn)(new cluster$fn__42832()));
((MultiFn)(seedVar.getRawRoot())).addMethod(flinkClusterKeyword,(IFn)(new cluster$fn__42834()));
((MultiFn)(instructVar.getRawRoot())).addMethod(flinkClusterKeyword,(IFn)(new cluster$fn__42839()));
(sha512Var).setMeta((IPersistentMap)(sha512Meta));
(sha512Var).bindRoot(new cluster$sha512());
((MultiFn)(describeVar.getRawRoot())).addMethod(flinkClusterKeyword,(IFn)(new cluster$fn__42843()));
((MultiFn)(effectVar.getRawRoot())).addMethod(initEffectTuple,(IFn)(new cluster$fn__42847()));
((MultiFn)(effectVar.getRawRoot())).addMethod(haltEffectTuple,(IFn)(new cluster$fn__42855()));
(instructionsVar).setMeta((IPersistentMap)(instructionsMeta));
(instructionsVar).bindRoot(new cluster$instructions());
}
catch (Throwable ex) {throw rethrow(ex);}
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is unchecked after erasure, so the original throwable, checked or not,
        // propagates as is. The RuntimeException return type only lets callers write throw
        // rethrow(ex) so the catch block ends for Java's flow rules.
        throw (T) x;
    }
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var requiredInputsVar;
public static AFn requiredInputsMeta;
/**
 * A set holding the single keyword :url, later bound as the root of required-inputs.
 */
public static AFn requiredInputsSet;
public static Var inputsVar;
/**
 * The dispatch value for the methods this class adds to inputs, seed, instruct and describe.
 */
public static Keyword flinkClusterKeyword;
public static Var seedVar;
public static Var instructVar;
public static Var sha512Var;
public static AFn sha512Meta;
public static Var describeVar;
public static Var effectVar;
/**
 * Vector dispatch values [:instruct.system/init :flink/cluster] and its :instruct.system/halt
 * counterpart, keying the two effect methods added in load.
 */
public static AFn initEffectTuple;
public static AFn haltEffectTuple;
public static Var instructionsVar;
public static AFn instructionsMeta;
public static void __init0(){
inNsVar = ((Var)RT.var("clojure.core","in-ns"));
nsSymbol = ((AFn)Symbol.intern(null,"flex.instruct.components.flink.cluster"));
clojureCoreSymbol = ((AFn)Symbol.intern(null,"clojure.core"));
requiredInputsVar = ((Var)RT.var("flex.instruct.components.flink.cluster","required-inputs"));
requiredInputsMeta = ((AFn)RT.map(RT.keyword(null, "line"),15
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/flink/cluster.clj"
	));
requiredInputsSet = ((AFn)PersistentHashSet.create(RT.keyword(null, "url")));
inputsVar = ((Var)RT.var("instruct.env","inputs"));
flinkClusterKeyword = ((Keyword)RT.keyword("flink", "cluster"));
seedVar = ((Var)RT.var("instruct.env","seed"));
instructVar = ((Var)RT.var("instruct.instruction","instruct"));
sha512Var = ((Var)RT.var("flex.instruct.components.flink.cluster","sha512"));
// The arglists entry records one parameter, s, carrying a String tag.
sha512Meta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(((AFn)Tuple.create(((IObj)(Symbol.intern(null,"s"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"),Symbol.intern(null,"String"))))))))
	,RT.keyword(null, "line"),51
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/flink/cluster.clj"
	));
describeVar = ((Var)RT.var("instruct.system","describe"));
effectVar = ((Var)RT.var("instruct.system","effect"));
initEffectTuple = ((AFn)Tuple.create(RT.keyword("instruct.system", "init"),RT.keyword("flink", "cluster")));
haltEffectTuple = ((AFn)Tuple.create(RT.keyword("instruct.system", "halt"),RT.keyword("flink", "cluster")));
instructionsVar = ((Var)RT.var("flex.instruct.components.flink.cluster","instructions"));
instructionsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(((AFn)Tuple.create(Symbol.intern(null,"ctx")))))
	,RT.keyword(null, "line"),95
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/flink/cluster.clj"
	));
}
static{__init0();
// Pushes thread bindings for *ns* and this class's loader. in-ns inside load can only set *ns*
// when it has a thread binding. The finally pops them even if load throws, restoring the caller's
// namespace.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.flink.cluster__init").getClassLoader());
try{load();}
finally{Var.popThreadBindings();}
}
}
