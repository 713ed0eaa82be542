/*
 * Sets up the Clojure namespace iceberg.health.thresholds when the class is initialized, giving
 * its four vars their metadata and root values. The static block runs __init0 first, which interns
 * the vars and keywords and builds every constant into the public static fields. It then pushes
 * namespace and loader thread bindings, calls load, and pops those bindings. load switches into
 * the namespace and runs the loading helpers. It then binds the thresholds map, the small-file?
 * function, the health-statuses vector and the health-status function, in that order.
 */
package iceberg.health;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class thresholds__init {
  /**
   * These fields are null until __init0 fills them, so load relies on __init0 having run first, as
   * the static block arranges.
   */
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn coreSymbol;
  public static Var thresholdsVar;
  public static AFn thresholdsMeta;
  /**
   * Each signal key below is paired with a value field. Some values are nested maps holding :warn
   * and :alert entries. Others are single numbers under separate -warn and -alert keys. The
   * byte-size keys have no value field because load computes those values inline.
   */
  public static Keyword partitionSkewKey;
  public static AFn partitionSkewValue;
  public static AFn smallFileCountValue;
  public static Keyword smallFileCountKey;
  public static Keyword deleteFileCountWarnKey;
  public static Object deleteFileCountWarnValue;
  public static Keyword snapshotCountKey;
  public static AFn snapshotCountValue;
  public static Keyword largeFileBytesKey;
  public static Keyword partitionCountKey;
  public static AFn partitionCountValue;
  public static Keyword fileCountWarnKey;
  public static Object fileCountWarnValue;
  public static Keyword deleteRatioAlertKey;
  public static Object deleteRatioAlertValue;
  public static Keyword snapshotAgeWarnDaysKey;
  public static Object snapshotAgeWarnDaysValue;
  public static Keyword manifestSizeAlertKey;
  public static Keyword manifestSizeWarnKey;
  public static Keyword largeFilePctWarnKey;
  public static Object largeFilePctWarnValue;
  public static Keyword deleteFileCountAlertKey;
  public static Object deleteFileCountAlertValue;
  public static Keyword fileCountAlertKey;
  public static Object fileCountAlertValue;
  public static Keyword largeFilePctAlertKey;
  public static Object largeFilePctAlertValue;
  public static Keyword manifestCountKey;
  public static AFn manifestCountValue;
  public static Keyword snapshotAgeAlertDaysKey;
  public static Object snapshotAgeAlertDaysValue;
  public static Keyword smallFileBytesKey;
  public static Keyword deleteRatioWarnKey;
  public static Object deleteRatioWarnValue;
  public static Var smallFilePredVar;
  public static AFn smallFilePredMeta;
  public static Var healthStatusesVar;
  public static AFn healthStatusesMeta;
  public static AFn healthStatusesValue;
  public static Var healthStatusVar;
  public static AFn healthStatusMeta;

  // Rethrows any throwable unchanged, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates as is. The RuntimeException
    // return type lets callers write throw rethrow(...) so the compiler sees the path end.
    throw (T) thrown;
  }

  /**
   * Expects __init0 to have run and the bindings from pushNSandLoader to be in place. in-ns needs
   * a thread binding of the current namespace in order to change it.
   */
  public static void load() {
    try {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((IFn) new thresholds$loading__6812__auto____43026()).invoke();
      // The guard skips the transaction only when loading clojure.core itself. With the symbols
      // interned here it always differs, so the transaction runs.
      if (!nsSymbol.equals(coreSymbol)) {
        // Runs the function inside an STM transaction, which may retry it before committing.
        LockingTransaction.runInTransaction((Callable) new thresholds$fn__43028());
      }

      Var thresholds = thresholdsVar;
      IPersistentMap thresholdsMetaMap = (IPersistentMap) thresholdsMeta;
      // Metadata (line, column, file, doc) is attached before the root is bound. The map bound
      // next computes its byte limits with checked long multiplication: large-file-bytes is
      // 1024*1024*1024 = 1073741824. manifest-size-alert is 500*1024*1024 = 524288000.
      // manifest-size-warn and small-file-bytes are both 100*1024*1024 = 104857600.
      thresholds.setMeta(thresholdsMetaMap);
      // Default warn/alert limits for the table health signals.
      thresholds.bindRoot(RT.mapUniqueKeys(new Object[]{partitionSkewKey, partitionSkewValue, smallFileCountKey, smallFileCountValue, deleteFileCountWarnKey, deleteFileCountWarnValue,
                                                         snapshotCountKey, snapshotCountValue, largeFileBytesKey, Numbers.num(Numbers.multiply(Numbers.multiply(1024L, 1024L), 1024L)), partitionCountKey, partitionCountValue,
                                                         fileCountWarnKey, fileCountWarnValue, deleteRatioAlertKey, deleteRatioAlertValue, snapshotAgeWarnDaysKey, snapshotAgeWarnDaysValue,
                                                         manifestSizeAlertKey, Numbers.num(Numbers.multiply(Numbers.multiply(500L, 1024L), 1024L)), manifestSizeWarnKey, Numbers.num(Numbers.multiply(Numbers.multiply(100L, 1024L), 1024L)),
                                                         largeFilePctWarnKey, largeFilePctWarnValue, deleteFileCountAlertKey, deleteFileCountAlertValue, fileCountAlertKey, fileCountAlertValue,
                                                         largeFilePctAlertKey, largeFilePctAlertValue, manifestCountKey, manifestCountValue, snapshotAgeAlertDaysKey, snapshotAgeAlertDaysValue,
                                                         smallFileBytesKey, Numbers.num(Numbers.multiply(Numbers.multiply(100L, 1024L), 1024L)), deleteRatioWarnKey, deleteRatioWarnValue}));
      Var smallFilePred = smallFilePredVar;
      IPersistentMap smallFilePredMetaMap = (IPersistentMap) smallFilePredMeta;
      smallFilePred.setMeta(smallFilePredMetaMap);
      // The root becomes a fresh function object whose arglists metadata declares one argument,
      // size-bytes.
      smallFilePred.bindRoot(new thresholds$small_file_QMARK_());
      Var healthStatuses = healthStatusesVar;
      IPersistentMap healthStatusesMetaMap = (IPersistentMap) healthStatusesMeta;
      healthStatuses.setMeta(healthStatusesMetaMap);
      // The vector keeps the order :alert, :warn, :healthy, most severe first.
      healthStatuses.bindRoot(healthStatusesValue);
      Var healthStatus = healthStatusVar;
      IPersistentMap healthStatusMetaMap = (IPersistentMap) healthStatusMeta;
      healthStatus.setMeta(healthStatusMetaMap);
      // Per its arglists metadata, health-status takes two arguments, signal and value.
      healthStatus.bindRoot(new thresholds$health_status());
    } catch (Throwable thrown) {
      // Any failure during loading surfaces unchanged and aborts initialization of this class.
      throw rethrow(thrown);
    }
  }

  static {
    // Must come before load, because load reads only fields that this call assigns.
    __init0();
    // Pushes thread bindings for the current namespace and the class loader. Every push needs the
    // matching pop below.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("iceberg.health.thresholds__init").getClassLoader());

    try {
      load();
    } finally {
      // Runs in finally so the pushed bindings are removed even when load throws. Otherwise they
      // would stay on the initializing thread.
      Var.popThreadBindings();
    }

  }

  public static void __init0() {
    // RT.var interns each var, creating it unbound if absent. load later gives it a root.
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn) Symbol.intern(null, "iceberg.health.thresholds");
    coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    thresholdsVar = (Var) RT.var("iceberg.health.thresholds", "thresholds");
    // Source position and doc string for the thresholds var, as read by doc and source tooling.
    thresholdsMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iceberg/health/thresholds.cljc", RT.keyword(null, "doc"), "Derived from floe (an open source policy based Iceberg maintenance engine):\n  https://github.com/example-user/floe/blob/main/floe-core/src/main/java/com/floe/core/health/HealthThresholds.java"});
    partitionSkewKey = (Keyword) RT.keyword(null, "partition-skew");
    partitionSkewValue = (AFn) RT.map(new Object[]{RT.keyword(null, "warn"), 3.0, RT.keyword(null, "alert"), 10.0});
    smallFileCountKey = (Keyword) RT.keyword(null, "small-file-count");
    smallFileCountValue = (AFn) RT.map(new Object[]{RT.keyword(null, "warn"), 20.0, RT.keyword(null, "alert"), 50.0});
    deleteFileCountWarnKey = (Keyword) RT.keyword(null, "delete-file-count-warn");
    // Scalar limits are boxed Long or Double depending on the literal. For example, this one is a
    // Long of 100 while deleteRatioWarnValue is a Double of 0.1.
    deleteFileCountWarnValue = 100L;
    snapshotCountKey = (Keyword) RT.keyword(null, "snapshot-count");
    snapshotCountValue = (AFn) RT.map(new Object[]{RT.keyword(null, "warn"), 100L, RT.keyword(null, "alert"), 500L});
    largeFileBytesKey = (Keyword) RT.keyword(null, "large-file-bytes");
    partitionCountKey = (Keyword) RT.keyword(null, "partition-count");
    partitionCountValue = (AFn) RT.map(new Object[]{RT.keyword(null, "warn"), 5000L, RT.keyword(null, "alert"), 10000L});
    fileCountWarnKey = (Keyword) RT.keyword(null, "file-count-warn");
    fileCountWarnValue = 10000L;
    deleteRatioAlertKey = (Keyword) RT.keyword(null, "delete-ratio-alert");
    deleteRatioAlertValue = 0.25;
    snapshotAgeWarnDaysKey = (Keyword) RT.keyword(null, "snapshot-age-warn-days");
    snapshotAgeWarnDaysValue = 7L;
    manifestSizeAlertKey = (Keyword) RT.keyword(null, "manifest-size-alert");
    manifestSizeWarnKey = (Keyword) RT.keyword(null, "manifest-size-warn");
    largeFilePctWarnKey = (Keyword) RT.keyword(null, "large-file-pct-warn");
    largeFilePctWarnValue = 20.0;
    deleteFileCountAlertKey = (Keyword) RT.keyword(null, "delete-file-count-alert");
    deleteFileCountAlertValue = 500L;
    fileCountAlertKey = (Keyword) RT.keyword(null, "file-count-alert");
    fileCountAlertValue = 50000L;
    largeFilePctAlertKey = (Keyword) RT.keyword(null, "large-file-pct-alert");
    largeFilePctAlertValue = 50.0;
    manifestCountKey = (Keyword) RT.keyword(null, "manifest-count");
    manifestCountValue = (AFn) RT.map(new Object[]{RT.keyword(null, "warn"), 100L, RT.keyword(null, "alert"), 500L});
    snapshotAgeAlertDaysKey = (Keyword) RT.keyword(null, "snapshot-age-alert-days");
    snapshotAgeAlertDaysValue = 30L;
    smallFileBytesKey = (Keyword) RT.keyword(null, "small-file-bytes");
    deleteRatioWarnKey = (Keyword) RT.keyword(null, "delete-ratio-warn");
    deleteRatioWarnValue = 0.1;
    smallFilePredVar = (Var) RT.var("iceberg.health.thresholds", "small-file?");
    // arglists is a list holding a single vector [size-bytes], meaning one arity.
    smallFilePredMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "size-bytes"))})), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iceberg/health/thresholds.cljc"});
    healthStatusesVar = (Var) RT.var("iceberg.health.thresholds", "health-statuses");
    healthStatusesMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iceberg/health/thresholds.cljc"});
    // Tuple.create with three items yields an immutable vector in the given order.
    healthStatusesValue = (AFn) Tuple.create(RT.keyword(null, "alert"), RT.keyword(null, "warn"), RT.keyword(null, "healthy"));
    healthStatusVar = (Var) RT.var("iceberg.health.thresholds", "health-status");
    // Holds one arity, [signal value], plus the source position of health-status.
    healthStatusMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "signal"), Symbol.intern(null, "value"))})), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iceberg/health/thresholds.cljc"});
  }
}
