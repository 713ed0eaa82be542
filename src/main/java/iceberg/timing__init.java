/*
 * Loads the Clojure namespace iceberg.timing and binds its timed function. The static initializer
 * runs __init0 to resolve the var and metadata, then runs load between a pushed and a popped
 * namespace/loader binding frame, so __init0 must come first.
 */
package iceberg;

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

public class timing__init {
public static Var inNsVar;
public static AFn timingNsSymbol;
public static AFn clojureCoreSymbol;
public static Var timedVar;
public static AFn timedMeta;

static {
	// Must precede load, which reads timedVar and timedMeta.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("iceberg.timing__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	throw (T)throwable;
}

public static void load() {
	try {
		((IFn)inNsVar.getRawRoot()).invoke(timingNsSymbol);
		new timing$loading__6812__auto____43187().invoke();
		// The namespace never equals clojure.core here, so this transactional step always runs.
		if(!timingNsSymbol.equals(clojureCoreSymbol))
			LockingTransaction.runInTransaction(new timing$fn__43189());
		timedVar.setMeta((IPersistentMap)timedMeta);
		// Metadata is set before the root is bound, so the function appears with its arglists
		// already attached.
		timedVar.bindRoot(new timing$timed());}
	catch(Throwable t){throw rethrow(t);
	} }

public static void __init0() {
	inNsVar = RT.var("clojure.core", "in-ns");
	timingNsSymbol = Symbol.intern(null, "iceberg.timing");
	clojureCoreSymbol = Symbol.intern(null, "clojure.core");
	timedVar = RT.var("iceberg.timing", "timed");
	// Records a single arity taking op, attrs and f, none type-hinted, with no docstring.
	timedMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "op"), Symbol.intern(null, "attrs"), Symbol.intern(null, "f"))})), RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "iceberg/timing.clj");}
}
