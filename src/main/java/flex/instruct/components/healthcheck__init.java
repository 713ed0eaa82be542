/*
 * Loads the flex.instruct.components.healthcheck namespace when the class initializes. After
 * filling the fields and binding *ns* and the loader, the static block runs load. load enters the
 * namespace, runs its transaction, and derives :flex/healthcheck from :ixveza/healthcheck. It then
 * adds an effect method for [:instruct.system/init :flex/healthcheck] and binds instructions,
 * whose single parameter is listed as _ctx.
 */
package flex.instruct.components;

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

public class healthcheck__init{
/**
 * derive runs before addMethod, so the hierarchy already holds the new parent link when the effect
 * method is registered.
 */
public static void load(){try{
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new healthcheck$loading__6812__auto____70517())).invoke();
// The namespace symbol is never clojure.core, so this transaction runs on each load.
if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
LockingTransaction.runInTransaction(((Callable)(new healthcheck$fn__70519())));
((IFn)(deriveVar.getRawRoot())).invoke(flexHealthcheckKeyword,ixvezaHealthcheckKeyword);
((MultiFn)(effectVar.getRawRoot())).addMethod(initEffectTuple,(IFn)(new healthcheck$fn__70521()));
(instructionsVar).setMeta((IPersistentMap)(instructionsMeta));
(instructionsVar).bindRoot(new healthcheck$instructions());
}
catch (Throwable ex) {throw rethrow(ex);}
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var deriveVar;
public static Keyword flexHealthcheckKeyword;
public static Keyword ixvezaHealthcheckKeyword;
public static Var effectVar;
public static AFn initEffectTuple;
public static Var instructionsVar;
public static AFn instructionsMeta;
public static void __init0(){
inNsVar = ((Var)RT.var("clojure.core","in-ns"));
nsSymbol = ((AFn)Symbol.intern(null,"flex.instruct.components.healthcheck"));
clojureCoreSymbol = ((AFn)Symbol.intern(null,"clojure.core"));
// Two-argument derive edits the global hierarchy. Deriving the same pair again leaves it
// unchanged, while a pair that would form a cycle throws.
deriveVar = ((Var)RT.var("clojure.core","derive"));
// Derived below as a child of :ixveza/healthcheck, so multimethods dispatching on the parent
// with isa? also match this key.
flexHealthcheckKeyword = ((Keyword)RT.keyword("flex", "healthcheck"));
ixvezaHealthcheckKeyword = ((Keyword)RT.keyword("ixveza", "healthcheck"));
effectVar = ((Var)RT.var("instruct.system","effect"));
// Vector dispatch value pairing :instruct.system/init with :flex/healthcheck, the key of the one
// effect method added in load.
initEffectTuple = ((AFn)Tuple.create(RT.keyword("instruct.system", "init"),RT.keyword("flex", "healthcheck")));
instructionsVar = ((Var)RT.var("flex.instruct.components.healthcheck","instructions"));
instructionsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(((AFn)Tuple.create(Symbol.intern(null,"_ctx")))))
	,RT.keyword(null, "line"),12
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/healthcheck.clj"
	));
}
static{__init0();
// in-ns in load needs this thread binding of *ns* to change namespaces. The finally pops it even
// when load throws.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.healthcheck__init").getClassLoader());
try{load();}
finally{Var.popThreadBindings();}
}
}
