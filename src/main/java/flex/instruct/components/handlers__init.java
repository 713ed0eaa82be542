/*
 * Loads the flex.instruct.components.handlers namespace during class initialization. The static
 * block sets the fields, binds *ns* and the loader for the current thread, and calls load. load
 * switches into the namespace, runs its transaction body, then attaches metadata to instructions
 * and binds it to a one-argument function whose parameter is listed as ctx.
 */
package flex.instruct.components;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class handlers__init{
public static void load(){try{
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new handlers$loading__6812__auto____70503())).invoke();
// nsSymbol never equals clojure.core, so the transaction always runs.
if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
LockingTransaction.runInTransaction(((Callable)(new handlers$fn__70514())));
(instructionsVar).setMeta((IPersistentMap)(instructionsMeta));
(instructionsVar).bindRoot(new handlers$instructions());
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
public static Var instructionsVar;
public static AFn instructionsMeta;
/**
 * Runs before load in the static block, so every field load reads is already set.
 */
public static void __init0(){
inNsVar = ((Var)RT.var("clojure.core","in-ns"));
nsSymbol = ((AFn)Symbol.intern(null,"flex.instruct.components.handlers"));
clojureCoreSymbol = ((AFn)Symbol.intern(null,"clojure.core"));
instructionsVar = ((Var)RT.var("flex.instruct.components.handlers","instructions"));
instructionsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(((AFn)Tuple.create(Symbol.intern(null,"ctx")))))
	,RT.keyword(null, "line"),7
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/handlers.clj"
	));
}
static{__init0();
// The *ns* binding pushed here is what lets in-ns change the namespace. The finally pops it
// whether or not load succeeds.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.handlers__init").getClassLoader());
try{load();}
finally{Var.popThreadBindings();}
}
}
