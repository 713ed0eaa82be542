/*
 * Sets up a Clojure namespace the first time this class is initialized. The static block first
 * runs __init0, which fills the static fields with interned vars, keywords and metadata maps. It
 * then runs load, which reads every one of those fields, so __init0 has to come first. load
 * switches into the namespace and links :observation/iceberg into the global hierarchy and into
 * two multimethods. It then binds three functions to their vars. Thread bindings are pushed around
 * load and popped in finally, whether or not load throws.
 */
package iglu.instruct.components.observation;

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

/** Loads the iceberg observation namespace, registering :observation/iceberg as a :cronut/job. **/
public class iceberg__init {
    /**
     * Each field is assigned once, by __init0. Symbols and metadata maps are held as AFn, so load
     * casts them back to Symbol or IPersistentMap before use.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var deriveVar;
    public static Keyword observationIcebergKeyword;
    public static Keyword cronutJobKeyword;
    public static Var inputsVar;
    public static Var scheduleVar;
    public static AFn scheduleMeta;
    public static Var observationVar;
    public static AFn observationMeta;
    public static Var effectVar;
    public static AFn initEffectTuple;
    public static Var instructionsVar;
    public static AFn instructionsMeta;
    static{
        __init0();
        // Pushes thread bindings that include the current namespace, so the in-ns call in load
        // changes only this thread's binding, and only until the finally block pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.instruct.components.observation.iceberg__init").getClassLoader());
        try{
            load();
        }
        finally{
            Var.popThreadBindings();
        }
    }

    public static void load(){
        // Steps run in this order: switch namespace, run the loading function, run the
        // transaction, derive :observation/iceberg under :cronut/job, add the inputs method, then
        // bind the vars. The derive edits the global hierarchy, so any isa?-based dispatch on
        // :cronut/job also matches :observation/iceberg.
        try{
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)(new iceberg$loading__6812__auto____43020())).invoke();
            // nsSymbol and coreSymbol are interned with different names, so this test always
            // passes and iceberg$fn__43496 always runs, inside an STM transaction that may retry
            // it.
            if(!((Symbol)nsSymbol).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new iceberg$fn__43496()));
            }
            ((IFn)deriveVar.getRawRoot()).invoke(observationIcebergKeyword, cronutJobKeyword);
            ((MultiFn)inputsVar.getRawRoot()).addMethod(observationIcebergKeyword, (IFn)(new iceberg$fn__43498()));

            // Each var gets setMeta before bindRoot. setMeta replaces the var's metadata with the
            // prepared map, and Var re-adds :ns and :name.
            Var v;
            v = scheduleVar;
            v.setMeta((IPersistentMap)scheduleMeta);
            v.bindRoot(new iceberg$schedule());

            v = observationVar;
            v.setMeta((IPersistentMap)observationMeta);
            v.bindRoot(new iceberg$observation());

            ((MultiFn)effectVar.getRawRoot()).addMethod(initEffectTuple, (IFn)(new iceberg$fn__43504()));

            v = instructionsVar;
            v.setMeta((IPersistentMap)instructionsMeta);
            v.bindRoot(new iceberg$instructions());
        }
        catch (Throwable t) {
            // rethrow$ passes t on unwrapped, checked exceptions included, although load declares
            // no throws clause.
            throw rethrow$(t);
        }
    }

    /**
     * RT.var creates the namespace and the var when absent, so instruct.env/inputs and
     * instruct.system/effect exist after this. The MultiFn casts in load still throw
     * ClassCastException unless those vars hold multimethods by then.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern((String)null, "iglu.instruct.components.observation.iceberg");
        coreSymbol = (AFn) Symbol.intern((String)null, "clojure.core");
        deriveVar = (Var) RT.var("clojure.core", "derive");
        observationIcebergKeyword = (Keyword) RT.keyword("observation", "iceberg");
        cronutJobKeyword = (Keyword) RT.keyword("cronut", "job");
        inputsVar = (Var) RT.var("instruct.env", "inputs");
        scheduleVar = (Var) RT.var("iglu.instruct.components.observation.iceberg", "schedule");
        // schedule is private and takes one parameter, addr-id. The :line, :column and :file
        // entries record its source position.
        scheduleMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "addr-id")))), RT.keyword((String) null, "line"), 17, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/instruct/components/observation/iceberg.clj");
        observationVar = (Var) RT.var("iglu.instruct.components.observation.iceberg", "observation");
        observationMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "instruction")))), RT.keyword((String) null, "line"), 22, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/instruct/components/observation/iceberg.clj");
        effectVar = (Var) RT.var("instruct.system", "effect");
        // The effect method added in load is picked when the dispatch function yields a vector
        // matching [:instruct.system/init :observation/iceberg]. isa? compares vectors element by
        // element.
        initEffectTuple = (AFn) Tuple.create(RT.keyword("instruct.system", "init"), RT.keyword("observation", "iceberg"));
        instructionsVar = (Var) RT.var("iglu.instruct.components.observation.iceberg", "instructions");
        // This map has no :private key, so instructions is public; it takes catalog-instruction
        // and ctx.
        instructionsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "catalog-instruction"), Symbol.intern((String) null, "ctx")))), RT.keyword((String) null, "line"), 45, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "iglu/instruct/components/observation/iceberg.clj");
    }

    /**
     * Throws the given throwable as is. The unchecked cast to T lets checked exceptions pass
     * without a throws clause. The RuntimeException return type only lets callers write throw,
     * since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
