/*
 * Loads the flex.instruct.components.query-handler-context namespace when the class initializes.
 * After setting fields and binding *ns* and the loader, the static block runs load. load enters
 * the namespace, runs its transaction, and derives :flex/query-handler-context from
 * :ixveza/query-handler-context. It then adds an effect method for [:instruct.system/init
 * :flex/query-handler-context] and binds instructions, a one-argument function.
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

public class query_handler_context__init{
public static void load(){try{
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
((IFn)(new query_handler_context$loading__6812__auto____70505())).invoke();
// nsSymbol never equals clojure.core, so this transaction always runs.
if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
LockingTransaction.runInTransaction(((Callable)(new query_handler_context$fn__70507())));
((IFn)(deriveVar.getRawRoot())).invoke(flexQueryHandlerContextKeyword,ixvezaQueryHandlerContextKeyword);
((MultiFn)(effectVar.getRawRoot())).addMethod(initEffectTuple,(IFn)(new query_handler_context$fn__70510()));
(instructionsVar).setMeta((IPersistentMap)(instructionsMeta));
(instructionsVar).bindRoot(new query_handler_context$instructions());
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
public static Keyword flexQueryHandlerContextKeyword;
public static Keyword ixvezaQueryHandlerContextKeyword;
public static Var effectVar;
public static AFn initEffectTuple;
public static Var instructionsVar;
public static AFn instructionsMeta;
public static void __init0(){
inNsVar = ((Var)RT.var("clojure.core","in-ns"));
nsSymbol = ((AFn)Symbol.intern(null,"flex.instruct.components.query-handler-context"));
clojureCoreSymbol = ((AFn)Symbol.intern(null,"clojure.core"));
// Two-argument derive works on the global hierarchy. Repeating the same pair on reload changes
// nothing, while a cyclic pair throws and aborts load.
deriveVar = ((Var)RT.var("clojure.core","derive"));
// Made a child of :ixveza/query-handler-context before the init method is added, so
// isa?-based dispatch on the parent reaches this key.
flexQueryHandlerContextKeyword = ((Keyword)RT.keyword("flex", "query-handler-context"));
ixvezaQueryHandlerContextKeyword = ((Keyword)RT.keyword("ixveza", "query-handler-context"));
effectVar = ((Var)RT.var("instruct.system","effect"));
// The dispatch vector keying the single effect method that load registers for this component.
initEffectTuple = ((AFn)Tuple.create(RT.keyword("instruct.system", "init"),RT.keyword("flex", "query-handler-context")));
instructionsVar = ((Var)RT.var("flex.instruct.components.query-handler-context","instructions"));
instructionsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(((AFn)Tuple.create(Symbol.intern(null,"ctx")))))
	,RT.keyword(null, "line"),14
	,RT.keyword(null, "column"),1
	,RT.keyword(null, "file"),"flex/instruct/components/query_handler_context.clj"
	));
}
static{__init0();
// in-ns can only set *ns* while this thread binding exists. The finally removes it after load,
// even on failure.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.query_handler_context__init").getClassLoader());
try{load();}
finally{Var.popThreadBindings();}
}
}
