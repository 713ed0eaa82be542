package iglu;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Registers this namespace's implementations with three multimethods held by vars in
 * ixveza.snapshot.
 */
public class compute__init {
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn coreSymbol;
  public static Var derivationCommandVar;
  public static Keyword derivationKeyword;
  public static Var derivationVar;
  public static Var derivationMetricsVar;

  // Rethrows any throwable unchanged, without wrapping checked exceptions.
  private static <__Thrown extends Throwable> RuntimeException rethrow(final Throwable thrown) throws __Thrown {
    throw (__Thrown) thrown;
  }

  public static void load() {
    try {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((IFn) new compute$loading__6812__auto____62379()).invoke();
      if (!nsSymbol.equals(coreSymbol)) {
        LockingTransaction.runInTransaction((Callable) new compute$fn__62521());
      }

      // Each var's raw root must already be a MultiFn at this point. An unbound var or any other
      // value fails the cast and aborts class initialization.
      // All three methods share the dispatch value :derivation/iceberg-signals. addMethod replaces
      // a method already registered under it, so loading again overwrites it rather than adding a
      // second one.
      ((MultiFn) derivationCommandVar.getRawRoot()).addMethod(derivationKeyword, new compute$fn__62523());
      ((MultiFn) derivationVar.getRawRoot()).addMethod(derivationKeyword, new compute$fn__62525());
      ((MultiFn) derivationMetricsVar.getRawRoot()).addMethod(derivationKeyword, new compute$fn__62529());
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static {
    // Must run before load, which reads the var and keyword fields set there.
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.compute__init").getClassLoader());

    try {
      load();
    } finally {
      // Runs even when load throws, so the bindings pushed above never stay on this thread.
      Var.popThreadBindings();
    }

  }

  public static void __init0() {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn) Symbol.intern(null, "iglu.compute");
    coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    derivationCommandVar = (Var) RT.var("ixveza.snapshot", "derivation-command");
    derivationKeyword = (Keyword) RT.keyword("derivation", "iceberg-signals");
    derivationVar = (Var) RT.var("ixveza.snapshot", "derivation");
    derivationMetricsVar = (Var) RT.var("ixveza.snapshot", "derivation-metrics");
  }
}
