/*
 * Loads the Clojure namespace iglu.instruct.components.iceberg.catalog when the class is
 * initialized. initConstants first stores every var, symbol, keyword and metadata map in static
 * fields. load then switches into the namespace and runs its loading step. It defines
 * required-inputs, properties and instructions with their metadata, and registers handlers under
 * :iceberg/catalog on the inputs, seed, instruct, describe and effect multimethods. The two
 * methods share those fields, so initConstants must run before load, and the static block keeps
 * that order.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class catalog__init {

    /**
     * Each static field is set once by initConstants and only read by load, and is null until
     * initConstants has run.
     */
    public static Var inNsVar;
    public static AFn catalogNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var requiredInputsVar;
    public static AFn requiredInputsMeta;
    public static AFn requiredInputsRoot;
    public static Var propertiesVar;
    public static AFn propertiesMeta;
    public static Var inputsVar;
    public static Keyword icebergCatalogKeyword;
    public static Var seedVar;
    public static Var instructVar;
    public static Var describeVar;
    public static Var effectVar;
    /**
     * The effect multimethod dispatches on a two-element vector that pairs a lifecycle keyword
     * with :iceberg/catalog. Init and halt therefore get distinct keys, while the other four
     * multimethods use the bare keyword.
     */
    public static AFn initEffectKey;
    public static AFn haltEffectKey;
    public static Var instructionsVar;
    public static AFn instructionsMeta;

    static {
        initConstants();
        // Pushes thread bindings for the namespace and this class's loader. The finally block pops
        // them even when load throws, so the calling thread's bindings are restored.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.instruct.components.iceberg.catalog__init").getClassLoader());
        try {
            catalog__init.load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(catalogNsSymbol);
            ((IFn) new catalog$loading__6812__auto____42963()).invoke();
            // The transactional setup step is skipped only when the namespace being loaded is
            // clojure.core itself. Both symbols are fixed in initConstants and differ, so here it
            // always runs.
            if (!((Symbol) catalogNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new catalog$fn__45831());
            }
            // Metadata is attached before the root is bound, so the var carries its source
            // location before its value can be seen.
            Var var = requiredInputsVar;
            var.setMeta((IPersistentMap) requiredInputsMeta);
            var.bindRoot(requiredInputsRoot);
            var = propertiesVar;
            var.setMeta((IPersistentMap) propertiesMeta);
            var.bindRoot(new catalog$properties());
            ((MultiFn) inputsVar.getRawRoot()).addMethod(icebergCatalogKeyword, new catalog$fn__45834());
            ((MultiFn) seedVar.getRawRoot()).addMethod(icebergCatalogKeyword, new catalog$fn__45836());
            ((MultiFn) instructVar.getRawRoot()).addMethod(icebergCatalogKeyword, new catalog$fn__45838());
            ((MultiFn) describeVar.getRawRoot()).addMethod(icebergCatalogKeyword, new catalog$fn__45841());
            ((MultiFn) effectVar.getRawRoot()).addMethod(initEffectKey, new catalog$fn__45844());
            ((MultiFn) effectVar.getRawRoot()).addMethod(haltEffectKey, new catalog$fn__45851());
            // By this point six handlers have been added with MultiFn.addMethod. Each cast fails
            // unless the named var's root is a multimethod, so the instruct.env,
            // instruct.instruction and instruct.system namespaces must already be loaded. Adding a
            // dispatch value that is already registered replaces the earlier handler.
            var = instructionsVar;
            var.setMeta((IPersistentMap) instructionsMeta);
            var.bindRoot(new catalog$instructions());
        } catch(Throwable th) {
            // Util.sneakyThrow rethrows the caught Throwable unchanged, checked exceptions
            // included, so callers of load see the original exception type.
            throw Util.sneakyThrow(th);
        }
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        catalogNsSymbol = (AFn) Symbol.intern(null, "iglu.instruct.components.iceberg.catalog");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // RT.var interns the var in the catalog namespace if it is absent, so load only has to set
        // its metadata and root.
        requiredInputsVar = (Var) RT.var("iglu.instruct.components.iceberg.catalog", "required-inputs");
        requiredInputsMeta = (AFn) RT.map(new Object[] {
                                        RT.keyword(null, "line"), 
                                        15, 
                                        RT.keyword(null, "column"), 
                                        1, 
                                        RT.keyword(null, "file"), 
                                        "iglu/instruct/components/iceberg/catalog.clj"
                                    });
        // The required-inputs value is a set holding the single key "uri".
        requiredInputsRoot = (AFn) PersistentHashSet.create((Object) "uri");
        propertiesVar = (Var) RT.var("iglu.instruct.components.iceberg.catalog", "properties");
        // The arglists record one parameter, instruction, and the doc string describes it as one
        // [key value] entry of an Instruct map.
        propertiesMeta = (AFn) RT.map(new Object[] {
                                    RT.keyword(null, "arglists"), 
                                    PersistentList.create(
                                        Arrays.asList(
                                            new Object[] {
                                                Tuple.create(
                                                    Symbol.intern(null, "instruction")
                                                )
                                            }
                                        )
                                    ), RT.keyword(null, "doc"), 
                                    "Takes an Instruct's map entry e.g.: [\"token-exchange-enabled\" \"false\"]\n  and filters they key (first element) that is in iglu's Iceberg 'properties-keys' set.", 
                                    RT.keyword(null, "line"), 
                                    18, 
                                    RT.keyword(null, "column"), 
                                    1, 
                                    RT.keyword(null, "file"), 
                                    "iglu/instruct/components/iceberg/catalog.clj"
                                });
        inputsVar = (Var) RT.var("instruct.env", "inputs");
        // This namespaced keyword is the dispatch value for the inputs, seed, instruct and
        // describe registrations, and the second element of both effect keys.
        icebergCatalogKeyword = (Keyword) RT.keyword("iceberg", "catalog");
        seedVar = (Var) RT.var("instruct.env", "seed");
        instructVar = (Var) RT.var("instruct.instruction", "instruct");
        describeVar = (Var) RT.var("instruct.system", "describe");
        effectVar = (Var) RT.var("instruct.system", "effect");
        initEffectKey = (AFn) Tuple.create(
            RT.keyword("instruct.system", "init"), 
            RT.keyword("iceberg", "catalog")
        );
        haltEffectKey = (AFn) Tuple.create(
            RT.keyword("instruct.system", "halt"), 
            RT.keyword("iceberg", "catalog")
        );
        instructionsVar = (Var) RT.var("iglu.instruct.components.iceberg.catalog", "instructions");
        instructionsMeta = (AFn) RT.map(new Object[] {
                RT.keyword(null, "arglists"), 
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                            Tuple.create(
                                Symbol.intern(null, "ctx")
                            )
                        }
                    )
                ), RT.keyword(null, "line"), 
                82, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/catalog.clj"
            });
    }
}
