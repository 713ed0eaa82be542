/*
 * Sets up the Clojure namespace flex.instruct.components.observation.flink.jobs when this class is
 * first initialized. The static initializer fills the const fields through __init0 and pushes
 * namespace and loader thread bindings. It then runs load and pops the bindings even if load
 * throws. load switches into the namespace and runs its loading function. It then makes the
 * observation keyword derive from the job keyword, adds methods to the inputs and effect
 * multimethods, and binds the schedule, observation and instructions vars with their metadata.
 */
package flex.instruct.components.observation.flink;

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

public class jobs__init {
   /**
    * The const fields are assigned in __init0 and read in load, so they stay null until __init0
    * has run.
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
         ((IFn)(new jobs$loading__6812__auto____42815())).invoke();
         // Skips the transaction only when the namespace symbol equals clojure.core; here the
         // symbol names the jobs namespace, so the transaction runs.
         if(!(((Symbol)(const__1)).equals(const__2))) {
            LockingTransaction.runInTransaction(new jobs$fn__42817());
         }

         ((IFn)(const__3.getRawRoot())).invoke(const__4, const__5);
         // The derive just before puts the observation keyword under the job keyword in the global
         // hierarchy, so dispatch through that hierarchy can fall back to job-keyword methods when
         // no exact method exists.
         Object inputs = const__6.getRawRoot();
         ((MultiFn)inputs).addMethod(const__4, new jobs$fn__42819());
         // Metadata is set before bindRoot, so the var already carries its argument list and
         // source position when it receives its function.
         Var scheduleVar = const__7;
         scheduleVar.setMeta((IPersistentMap)const__15);
         scheduleVar.bindRoot(new jobs$schedule());
         Var observationVar = const__16;
         observationVar.setMeta((IPersistentMap)const__19);
         observationVar.bindRoot(new jobs$observation());
         // The effect method is registered under a two-keyword tuple, pairing the init keyword
         // with the observation keyword.
         Object effect = const__20.getRawRoot();
         ((MultiFn)effect).addMethod(const__22, new jobs$fn__42825());
         Var instructionsVar = const__23;
         instructionsVar.setMeta((IPersistentMap)const__26);
         instructionsVar.bindRoot(new jobs$instructions());
      } catch (Throwable undeclared) {
         // rethrow lets checked and unchecked throwables leave load unchanged, so a setup failure
         // reaches the static initializer as the original exception.
         throw rethrow(undeclared);
      }
   }

   /**
    * Resolves each var by namespace and name, interning it if absent, and builds the symbols,
    * keywords and metadata maps that load reads; it must run first.
    */
   public static void __init0() {
      const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
      const__1 = ((AFn)(Symbol.intern((String)null, "flex.instruct.components.observation.flink.jobs")));
      const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
      const__3 = ((Var)(RT.var("clojure.core", "derive")));
      const__4 = ((Keyword)(RT.keyword("observation", "flink-jobs")));
      const__5 = ((Keyword)(RT.keyword("cronut", "job")));
      const__6 = ((Var)(RT.var("instruct.env", "inputs")));
      const__7 = ((Var)(RT.var("flex.instruct.components.observation.flink.jobs", "schedule")));
      // Metadata for schedule: one argument list with a single parameter, plus source line, column
      // and file.
      const__15 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "addr-id")))), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/observation/flink/jobs.clj")));
      const__16 = ((Var)(RT.var("flex.instruct.components.observation.flink.jobs", "observation")));
      const__19 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "instruction")))), RT.keyword((String)null, "line"), Integer.valueOf(27), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/observation/flink/jobs.clj")));
      const__20 = ((Var)(RT.var("instruct.system", "effect")));
      // The dispatch value for the effect method: a tuple of the init keyword and the observation
      // keyword.
      const__22 = ((AFn)(Tuple.create(RT.keyword("instruct.system", "init"), RT.keyword("observation", "flink-jobs"))));
      const__23 = ((Var)(RT.var("flex.instruct.components.observation.flink.jobs", "instructions")));
      // Metadata for instructions: one argument list taking two parameters.
      const__26 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "cluster-instruction"), Symbol.intern((String)null, "ctx")))), RT.keyword((String)null, "line"), Integer.valueOf(50), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "flex/instruct/components/observation/flink/jobs.clj")));
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the type parameter lets a checked throwable escape without a throws
      // clause; the method never returns normally.
      throw (T) thrown;
   }

   static {
      __init0();
      // Pushes thread bindings that include the namespace and this class's loader; the finally
      // below pops them whether load succeeds or throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("flex.instruct.components.observation.flink.jobs__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
