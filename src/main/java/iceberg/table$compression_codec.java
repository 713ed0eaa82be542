/*
 * Looks up the compression codec property that matches a file format. The property helper falls
 * back to Iceberg's default codec for that format.
 */
package iceberg;

import clojure.lang.*;
import static org.apache.iceberg.TableProperties.*;

/** The compression codec for the file format ("parquet", "orc" or "avro"; nil for another). */
public final class table$compression_codec extends AFunction {
    private static final Var PROPERTY = RT.var("iceberg.table", "property");

    public Object invoke(Object properties, Object fileFormat) {
        IFn property = (IFn) PROPERTY.getRawRoot();
        // Matching lower-cases the format's text, so "PARQUET" and "parquet" take the same branch.
        // A nil fileFormat throws NullPointerException here.
        switch (fileFormat.toString().toLowerCase()) {
            case "parquet": return property.invoke(properties, PARQUET_COMPRESSION, PARQUET_COMPRESSION_DEFAULT);
            case "orc": return property.invoke(properties, ORC_COMPRESSION, ORC_COMPRESSION_DEFAULT);
            case "avro": return property.invoke(properties, AVRO_COMPRESSION, AVRO_COMPRESSION_DEFAULT);
            // An unrecognised format yields nil rather than an error.
            default: return null;
        }
    }
}
