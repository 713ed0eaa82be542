/*
 * Resolves the effective write, retention, metadata, manifest and commit settings from a table's
 * properties. Each lookup goes through the property helper. When a key is unset it returns
 * Iceberg's TableProperties default; otherwise it parses the text to the default's type, so a
 * non-numeric target-file-size-bytes value throws.
 */
package iceberg;

import clojure.lang.*;
import static org.apache.iceberg.TableProperties.*;

/** Effective write, retention and maintenance settings from table properties and Iceberg's defaults. */
public final class table$write_config extends AFunction {
    private static final Var PROPERTY = RT.var("iceberg.table", "property"), CODEC = RT.var("iceberg.table", "compression-codec");

    /**
     * Interns an unqualified keyword for each result key.
     */
    private static Keyword keyword(String name) {
        return RT.keyword(null, name);
    }

    public Object invoke(Object props) {
        IFn property = (IFn) PROPERTY.getRawRoot();
        // The file format is resolved first because the codec lookup depends on it. With no format
        // property set, it is Iceberg's default format string.
        Object format = property.invoke(props, DEFAULT_FILE_FORMAT, DEFAULT_FILE_FORMAT_DEFAULT);
        // distribution-mode has no default here. It is nil unless the property is set, and then
        // stays an unparsed string. The boolean settings such as gc-enabled? are parsed with
        // parseBoolean, so any text other than "true" reads as false.
        return RT.mapUniqueKeys(keyword("file-format"), format, keyword("compression-codec"), ((IFn) CODEC.getRawRoot()).invoke(props, format),
                keyword("target-file-size-bytes"), property.invoke(props, WRITE_TARGET_FILE_SIZE_BYTES, WRITE_TARGET_FILE_SIZE_BYTES_DEFAULT),
                keyword("distribution-mode"), property.invoke(props, WRITE_DISTRIBUTION_MODE, null),
                keyword("delete-mode"), property.invoke(props, DELETE_MODE, DELETE_MODE_DEFAULT),
                keyword("update-mode"), property.invoke(props, UPDATE_MODE, UPDATE_MODE_DEFAULT),
                keyword("merge-mode"), property.invoke(props, MERGE_MODE, MERGE_MODE_DEFAULT),
                keyword("max-snapshot-age-ms"), property.invoke(props, MAX_SNAPSHOT_AGE_MS, MAX_SNAPSHOT_AGE_MS_DEFAULT),
                keyword("min-snapshots-to-keep"), property.invoke(props, MIN_SNAPSHOTS_TO_KEEP, MIN_SNAPSHOTS_TO_KEEP_DEFAULT),
                keyword("max-ref-age-ms"), property.invoke(props, MAX_REF_AGE_MS, MAX_REF_AGE_MS_DEFAULT),
                keyword("gc-enabled?"), property.invoke(props, GC_ENABLED, GC_ENABLED_DEFAULT),
                keyword("metadata-delete-after-commit?"), property.invoke(props, METADATA_DELETE_AFTER_COMMIT_ENABLED, METADATA_DELETE_AFTER_COMMIT_ENABLED_DEFAULT),
                keyword("metadata-previous-versions-max"), property.invoke(props, METADATA_PREVIOUS_VERSIONS_MAX, METADATA_PREVIOUS_VERSIONS_MAX_DEFAULT),
                keyword("manifest-merge-enabled?"), property.invoke(props, MANIFEST_MERGE_ENABLED, MANIFEST_MERGE_ENABLED_DEFAULT),
                keyword("manifest-min-merge-count"), property.invoke(props, MANIFEST_MIN_MERGE_COUNT, MANIFEST_MIN_MERGE_COUNT_DEFAULT),
                keyword("manifest-target-size-bytes"), property.invoke(props, MANIFEST_TARGET_SIZE_BYTES, MANIFEST_TARGET_SIZE_BYTES_DEFAULT),
                keyword("commit-num-retries"), property.invoke(props, COMMIT_NUM_RETRIES, COMMIT_NUM_RETRIES_DEFAULT));
    }
}
