/*
 * Loads the flex.instruct.components.materializer namespace during class initialization. The
 * static block sets the fields, binds *ns* and the class loader for the thread, and runs load.
 * load enters the namespace and runs its transaction. It then binds two one-argument vars,
 * instructions and community-instructions, each given its metadata just before its root function.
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

public class materializer__init{
public static void load(){try{
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new materializer$loading__6812__auto____70524())).invoke();
// nsSymbol differs from clojure.core, so the transaction body runs every time.
if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
LockingTransaction.runInTransaction(((Callable)(new materializer$fn__70526())));
(instructionsVar).setMeta((IPersistentMap)(instructionsMeta));
(instructionsVar).bindRoot(new materializer$instructions());
(communityInstructionsVar).setMeta((IPersistentMap)(communityInstructionsMeta));
(communityInstructionsVar).bindRoot(new materializer$community_instructions());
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
 * A second var in the same namespace, also taking a single parameter listed as ctx, bound after
 * instructions.
 */
public static Var communityInstructionsVar;
public static AFn communityInstructionsMeta;
public static void __init0(){
inNsVar = ((Var)RT.var("clojure.core","in-ns"));
nsSymbol = ((AFn)Symbol.intern(null,"flex.instruct.components.materializer"));
clojureCoreSymbol = ((AFn)Symbol.intern(null,"clojure.core"));
instructionsVar = ((Var)RT.var("flex.instruct.components.materializer","instructions"));
instructionsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(((AFn)Tuple.create(Symbol.intern(null,"ctx")))))
	,RT.keyword(null, "line"),7
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/materializer.clj"
	));
// Both metadata maps name the same source file, each at its own line.
communityInstructionsVar = ((Var)RT.var("flex.instruct.components.materializer","community-instructions"));
communityInstructionsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(((AFn)Tuple.create(Symbol.intern(null,"ctx")))))
	,RT.keyword(null, "line"),13
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/materializer.clj"
	));
}
static{__init0();
// Pushing *ns* and the loader lets in-ns inside load set the namespace. The finally pops both
// bindings on success or failure.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.materializer__init").getClassLoader());
try{load();}
finally{Var.popThreadBindings();}
}
}
