/*
 * Defines ixveza.product when this class initialises: products is bound to a one-element vector
 * holding a single product map, and by-type and by-code are built from it as maps from each
 * product's :type or :code string to the product map. Both indexes read products through its var
 * during load, so products must be bound before them. register and unregister are bound to fn
 * objects whose metadata records no parameters.
 */
package ixveza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Initialises ixveza.product. The lookup tables are derived once from products when this
 * class loads.
 */
public class product__init {
    public static Var inNsVar;
    public static AFn productNs;

    public static AFn coreNs;
    public static Var productsVar;
    public static AFn productsMeta;
    public static Keyword codeKey;
    public static Keyword typeKey;
    /**
     * A vector of product maps; each map's :code and :type strings become keys in the two indexes.
     */
    public static AFn platformProduct;
    public static Var byTypeVar;
    public static AFn byTypeMeta;
    public static Var intoVar;
    public static Var mapVar;
    public static Var juxtVar;
    public static Var identityVar;
    public static Var filterVar;
    public static Var byCodeVar;
    public static AFn byCodeMeta;

    public static Var registerVar;
    public static AFn registerMeta;
    public static Var unregisterVar;
    public static AFn unregisterMeta;

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(productNs);
            new product$loading__6812__auto____5790().invoke();
            // The two symbols are fixed and differ, so this test always holds and the transaction
            // fn runs.
            if (!productNs.equals(coreNs)) {
                LockingTransaction.runInTransaction(new product$fn__5792());
            }


            final Var productsVar_1 = productsVar;
            {
                productsVar_1.setMeta((IPersistentMap) productsMeta);
                // The indexes below read this root through getRawRoot, so this binding has to come
                // first.
                productsVar_1.bindRoot(platformProduct);
            }




            final Var byTypeVar_1 = byTypeVar;
            {
                byTypeVar_1.setMeta((IPersistentMap) byTypeMeta);
                // Computes (into {} (map (juxt :type identity) (filter :type products))): filter
                // drops maps whose :type is nil or false, juxt turns each map m into [type m], and
                // into collects the pairs into a map. With the one product here the result has one
                // entry keyed by its :type string; if two products shared a type, the later one
                // would replace the earlier.
                byTypeVar_1.bindRoot(((IFn) intoVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY, ((IFn) mapVar.getRawRoot()).invoke(((IFn) juxtVar.getRawRoot()).invoke(typeKey, identityVar.getRawRoot()), ((IFn) filterVar.getRawRoot()).invoke(typeKey, productsVar.getRawRoot()))));
            }



            final Var byCodeVar_1 = byCodeVar;
            {
                byCodeVar_1.setMeta((IPersistentMap) byCodeMeta);
                // Same pipeline keyed on :code, so the single product yields one entry under
                // "PLATFORM"; duplicate codes keep the last product.
                byCodeVar_1.bindRoot(((IFn) intoVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY, ((IFn) mapVar.getRawRoot()).invoke(((IFn) juxtVar.getRawRoot()).invoke(codeKey, identityVar.getRawRoot()), ((IFn) filterVar.getRawRoot()).invoke(codeKey, productsVar.getRawRoot()))));
            }




            // The :arglists metadata holds one empty vector, so each of these fns takes no
            // arguments.
            final Var registerVar_1 = registerVar;
            {
                registerVar_1.setMeta((IPersistentMap) registerMeta);
                registerVar_1.bindRoot(new product$register());
            }
            final Var unregisterVar_1 = unregisterVar;
            {
                unregisterVar_1.setMeta((IPersistentMap) unregisterMeta);
                unregisterVar_1.bindRoot(new product$unregister());
            }
        } catch (Throwable thrown) {
            // A checked exception passes out unwrapped, so class initialisation fails.
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        productNs = Symbol.intern(null, "ixveza.product");
        coreNs = Symbol.intern(null, "clojure.core");
        productsVar = RT.var("ixveza.product", "products");
        // There is no :arglists entry, since products is a value rather than a fn.
        productsMeta = (AFn) RT.map(RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/product.clj");
        codeKey = RT.keyword(null, "code");
        typeKey = RT.keyword(null, "type");
        // Tuple.create of one map gives a one-element vector; of the map's six entries, :key and
        // :basis are keywords and the rest are strings.
        platformProduct = (AFn) Tuple.create(RT.map(RT.keyword(null, "code"), "PLATFORM", RT.keyword(null, "type"), "Factor Platform", RT.keyword(null, "credits"), "Contract Terms", RT.keyword(null, "key"), RT.keyword(null, "factor-platform"), RT.keyword(null, "analytics-id"), "G-XXXXXXXXXX", RT.keyword(null, "basis"), RT.keyword(null, "commercial")));
        byTypeVar = RT.var("ixveza.product", "by-type");
        byTypeMeta = (AFn) RT.map(RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/product.clj");
        // Core vars are captured once so load can call into, map, juxt, identity and filter
        // through their roots.
        intoVar = RT.var("clojure.core", "into");
        mapVar = RT.var("clojure.core", "map");
        juxtVar = RT.var("clojure.core", "juxt");
        identityVar = RT.var("clojure.core", "identity");
        filterVar = RT.var("clojure.core", "filter");
        byCodeVar = RT.var("ixveza.product", "by-code");
        byCodeMeta = (AFn) RT.map(RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/product.clj");
        registerVar = RT.var("ixveza.product", "register");
        registerMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/product.clj");
        unregisterVar = RT.var("ixveza.product", "unregister");
        unregisterMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixveza/product.clj");
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        __init0();
        // The namespace and loader bindings pushed here are popped in the finally, so the in-ns
        // inside load does not leave this thread in ixveza.product.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.product__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
