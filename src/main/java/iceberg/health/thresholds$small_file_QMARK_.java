/*
 * Compares a data file size with the :small-file-bytes entry of the thresholds root map.
 */
package iceberg.health;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** True when a data file of size-bytes is below the :small-file-bytes threshold. */
public final class thresholds$small_file_QMARK_ extends AFunction {
    private static final Var thresholdsVar = RT.var("iceberg.health.thresholds", "thresholds");
    private static final Keyword smallFileBytesKey = RT.keyword(null, "small-file-bytes");

    @Override
    public Object invoke(Object sizeBytes) {
        // The test is strict less-than: with a threshold of 1000, a size of 999 is small and 1000
        // is not.
        return Numbers.lt(sizeBytes, RT.get(thresholdsVar.getRawRoot(), smallFileBytesKey));
    }
}
