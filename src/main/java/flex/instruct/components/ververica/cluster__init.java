/*
 * Sets up the Clojure namespace for a cluster component when this class is first initialized.
 * __init0 resolves the vars and builds the keywords, tuples, a set and metadata maps. The static
 * initializer then pushes namespace and loader bindings, runs load, and pops the bindings in a
 * finally. load switches into the namespace and binds required-inputs to a set. It derives the
 * cluster keyword from a platform keyword and adds cluster-keyword methods to the inputs, seed,
 * instruct and describe multimethods. Finally it registers init and halt methods on the effect
 * multimethod and binds the sha512, cluster-instructions and instructions vars.
 */
package flex.instruct.components.ververica;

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

public class cluster__init {
   /**
    * The const fields are assigned in __init0 and only read in load, so the static initializer
    * must run __init0 before load.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__9;
   public static AFn const__11;
   public static Var const__12;
   public static Keyword const__13;
   public static Keyword const__14;
   public static Var const__15;
   public static Var const__16;
   public static Var const__17;
   public static AFn const__21;
   public static Var const__22;
   public static Var const__23;
   public static Var const__24;
   public static AFn const__26;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__36;

   public static void load() {
      try {
         ((IFn)(const__0.getRawRoot())).invoke(const__1);
         ((IFn)(new cluster$loading__6812__auto____42865())).invoke();
         // The namespace symbol differs from clojure.core, so the transaction runs.
         if(!(((Symbol)(const__1)).equals(const__2))) {
            LockingTransaction.runInTransaction(new cluster$fn__42931());
         }

         // required-inputs is bound to a plain value, a set, rather than a function; its metadata
         // therefore holds no argument list.
         Var requiredInputsVar = const__3;
         requiredInputsVar.setMeta((IPersistentMap)const__9);
         requiredInputsVar.bindRoot(const__11);
         ((IFn)(const__12.getRawRoot())).invoke(const__13, const__14);
         // The inputs, seed, instruct and describe multimethods each get one method dispatched on
         // the cluster keyword, which the derive call above has placed under the platform keyword
         // in the global hierarchy.
         Object inputs = const__15.getRawRoot();
         ((MultiFn)inputs).addMethod(const__13, new cluster$fn__42933());
         Object seed = const__16.getRawRoot();
         ((MultiFn)seed).addMethod(const__13, new cluster$fn__42935());
         // Metadata is set before bindRoot so the var carries its argument list and source
         // position when its function is installed.
         Var sha512Var = const__17;
         sha512Var.setMeta((IPersistentMap)const__21);
         sha512Var.bindRoot(new cluster$sha512());
         Object instruct = const__22.getRawRoot();
         ((MultiFn)instruct).addMethod(const__13, new cluster$fn__42941());
         Object describe = const__23.getRawRoot();
         ((MultiFn)describe).addMethod(const__13, new cluster$fn__42944());
         // The effect method registered here is keyed by the init tuple in const__26.
         Object initEffect = const__24.getRawRoot();
         ((MultiFn)initEffect).addMethod(const__26, new cluster$fn__42948());
         // Reads the same effect var a second time, so the init and halt methods land on one
         // multimethod, told apart by the first keyword of their dispatch tuples.
         Object haltEffect = const__24.getRawRoot();
         ((MultiFn)haltEffect).addMethod(const__28, new cluster$fn__42954());
         Var clusterInstructionsVar = const__29;
         clusterInstructionsVar.setMeta((IPersistentMap)const__32);
         clusterInstructionsVar.bindRoot(new cluster$__GT_flink_cluster_instructions());
         Var instructionsVar = const__33;
         instructionsVar.setMeta((IPersistentMap)const__36);
         instructionsVar.bindRoot(new cluster$instructions());
      } catch (Throwable undeclared) {
         // rethrow passes any failure from these steps out unchanged, so the static initializer
         // sees the original exception.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills every const field used by load; RT.var interns a var that does not yet exist, so later
    * bindRoot calls always have a var to bind.
    */
   public static void __init0() {
      const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
      const__1 = ((AFn)(Symbol.intern((String)null, "flex.instruct.components.ververica.cluster")));
      const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
      const__3 = ((Var)(RT.var("flex.instruct.components.ververica.cluster", "required-inputs")));
      // Metadata for required-inputs: only source line, column and file, since it is bound to a
      // value, not a function.
      const__9 = ((AFn)(RT.map(RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/ververica/cluster.clj")));
      // A set with the single unqualified url keyword, bound as the root of required-inputs.
      const__11 = ((AFn)(PersistentHashSet.create(RT.keyword((String)null, "url"))));
      const__12 = ((Var)(RT.var("clojure.core", "derive")));
      const__13 = ((Keyword)(RT.keyword("ververica-platform", "cluster")));
      const__14 = ((Keyword)(RT.keyword("flink", "platform")));
      const__15 = ((Var)(RT.var("instruct.env", "inputs")));
      const__16 = ((Var)(RT.var("instruct.env", "seed")));
      const__17 = ((Var)(RT.var("flex.instruct.components.ververica.cluster", "sha512")));
      // The parameter symbol carries a String tag in its metadata, a type hint for the single
      // argument of sha512.
      const__21 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "s")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "String")))))), RT.keyword((String)null, "line"), Integer.valueOf(43), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/ververica/cluster.clj")));
      const__22 = ((Var)(RT.var("instruct.instruction", "instruct")));
      const__23 = ((Var)(RT.var("instruct.system", "describe")));
      const__24 = ((Var)(RT.var("instruct.system", "effect")));
      // Dispatch tuples for the effect multimethod: this one pairs the init keyword with the
      // cluster keyword, the next pairs the halt keyword with it.
      const__26 = ((AFn)(Tuple.create(RT.keyword("instruct.system", "init"), RT.keyword("ververica-platform", "cluster"))));
      const__28 = ((AFn)(Tuple.create(RT.keyword("instruct.system", "halt"), RT.keyword("ververica-platform", "cluster"))));
      const__29 = ((Var)(RT.var("flex.instruct.components.ververica.cluster", "->flink-cluster-instructions")));
      // Metadata for ->flink-cluster-instructions: one argument list with three parameters, the
      // first being ctx.
      const__32 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "ververica"), Symbol.intern((String)null, "deployment-info")))), RT.keyword((String)null, "line"), Integer.valueOf(108), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/ververica/cluster.clj")));
      const__33 = ((Var)(RT.var("flex.instruct.components.ververica.cluster", "instructions")));
      // Metadata for instructions: one argument list taking only ctx.
      const__36 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ctx")))), RT.keyword((String)null, "line"), Integer.valueOf(124), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/ververica/cluster.clj")));
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the type parameter lets a checked throwable leave without a throws
      // clause; the declared return type is never reached.
      throw (T) thrown;
   }

   static {
      __init0();
      // Pushes namespace and loader bindings for this class; the finally block pops them whether
      // or not load throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.ververica.cluster__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
