/*
 * Sets up the Clojure namespace flex.instruct.components.observation.flink when this class is
 * first initialized. __init0 fills the const fields with interned vars, symbols, keywords and
 * metadata maps. The static initializer then pushes thread bindings and runs load inside a try
 * whose finally pops them. load switches into the namespace and runs its loading function. It then
 * derives the flink observation keyword from the job keyword, adds methods to the inputs and
 * effect multimethods, and binds schedule, observation and instructions.
 */
package flex.instruct.components.observation;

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

public class flink__init {
   /**
    * Each const field is assigned in __init0 before load reads it; calling load first would
    * dereference null fields.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static Keyword const__4;
   public static Keyword const__5;
   public static Var const__6;
   public static Var const__7;
   public static AFn const__15;
   public static Var const__16;
   public static AFn const__19;
   public static Var const__20;
   public static AFn const__22;
   public static Var const__23;
   public static AFn const__26;

   public static void load() {
      try {
         ((IFn)(const__0.getRawRoot())).invoke(const__1);
         ((IFn)(new flink$loading__6812__auto____42703())).invoke();
         // Compares the namespace symbol with clojure.core; they differ here, so the transaction
         // always runs.
         if(!(((Symbol)(const__1)).equals(const__2))) {
            LockingTransaction.runInTransaction(new flink$fn__42802());
         }

         ((IFn)(const__3.getRawRoot())).invoke(const__4, const__5);
         // Registers the inputs method under the observation keyword that the derive call just
         // before has placed under the job keyword in the global hierarchy.
         Object inputs = const__6.getRawRoot();
         ((MultiFn)inputs).addMethod(const__4, new flink$fn__42804());
         // Setting metadata before bindRoot means the var has its argument list and source
         // position as soon as its function is installed.
         Var scheduleVar = const__7;
         scheduleVar.setMeta((IPersistentMap)const__15);
         scheduleVar.bindRoot(new flink$schedule());
         Var observationVar = const__16;
         observationVar.setMeta((IPersistentMap)const__19);
         observationVar.bindRoot(new flink$observation());
         // The effect multimethod gets a method keyed by a tuple rather than a single keyword; see
         // const__22.
         Object effect = const__20.getRawRoot();
         ((MultiFn)effect).addMethod(const__22, new flink$fn__42810());
         Var instructionsVar = const__23;
         instructionsVar.setMeta((IPersistentMap)const__26);
         instructionsVar.bindRoot(new flink$instructions());
      } catch (Throwable undeclared) {
         // rethrow hands any throwable from the setup steps to the caller as is, without wrapping
         // it.
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds every constant that load uses: vars are resolved by namespace and name and interned if
    * absent, and keywords and symbols are interned.
    */
   public static void __init0() {
      const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
      const__1 = ((AFn)(Symbol.intern((String)null, "flex.instruct.components.observation.flink")));
      const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
      const__3 = ((Var)(RT.var("clojure.core", "derive")));
      const__4 = ((Keyword)(RT.keyword("observation", "flink")));
      const__5 = ((Keyword)(RT.keyword("cronut", "job")));
      const__6 = ((Var)(RT.var("instruct.env", "inputs")));
      const__7 = ((Var)(RT.var("flex.instruct.components.observation.flink", "schedule")));
      // Metadata for schedule: a single argument list with one parameter, with source line, column
      // and file.
      const__15 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "addr-id")))), RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/observation/flink.clj")));
      const__16 = ((Var)(RT.var("flex.instruct.components.observation.flink", "observation")));
      const__19 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "instruction")))), RT.keyword((String)null, "line"), Integer.valueOf(28), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/observation/flink.clj")));
      const__20 = ((Var)(RT.var("instruct.system", "effect")));
      // The effect dispatch value: a tuple pairing the init keyword with the flink observation
      // keyword.
      const__22 = ((AFn)(Tuple.create(RT.keyword("instruct.system", "init"), RT.keyword("observation", "flink"))));
      const__23 = ((Var)(RT.var("flex.instruct.components.observation.flink", "instructions")));
      // Metadata for instructions: one argument list with two parameters.
      const__26 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "cluster-instruction"), Symbol.intern((String)null, "ctx")))), RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/observation/flink.clj")));
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Casting to the type parameter lets a checked throwable be thrown without being declared;
      // no value is ever returned.
      throw (T) thrown;
   }

   static {
      __init0();
      // Pushes namespace and loader thread bindings for this class; the finally block pops them so
      // the thread is left as it was even when load throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.observation.flink__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
