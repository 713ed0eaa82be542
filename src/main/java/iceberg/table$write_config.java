package iceberg;

import clojure.lang.*;
import static org.apache.iceberg.TableProperties.*;

/** Effective write, retention and maintenance settings from table properties and Iceberg's defaults. */
public final class table$write_config extends AFunction {
    private static final Var PROPERTY = RT.var("iceberg.table", "property"), CODEC = RT.var("iceberg.table", "compression-codec");

    private static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    public Object invoke(Object props) {
        IFn p = (IFn) PROPERTY.getRawRoot();
        Object format = p.invoke(props, DEFAULT_FILE_FORMAT, DEFAULT_FILE_FORMAT_DEFAULT);
        return RT.mapUniqueKeys(k("file-format"), format, k("compression-codec"), ((IFn) CODEC.getRawRoot()).invoke(props, format),
                k("target-file-size-bytes"), p.invoke(props, WRITE_TARGET_FILE_SIZE_BYTES, WRITE_TARGET_FILE_SIZE_BYTES_DEFAULT),
                k("distribution-mode"), p.invoke(props, WRITE_DISTRIBUTION_MODE, null),
                k("delete-mode"), p.invoke(props, DELETE_MODE, DELETE_MODE_DEFAULT),
                k("update-mode"), p.invoke(props, UPDATE_MODE, UPDATE_MODE_DEFAULT),
                k("merge-mode"), p.invoke(props, MERGE_MODE, MERGE_MODE_DEFAULT),
                k("max-snapshot-age-ms"), p.invoke(props, MAX_SNAPSHOT_AGE_MS, MAX_SNAPSHOT_AGE_MS_DEFAULT),
                k("min-snapshots-to-keep"), p.invoke(props, MIN_SNAPSHOTS_TO_KEEP, MIN_SNAPSHOTS_TO_KEEP_DEFAULT),
                k("max-ref-age-ms"), p.invoke(props, MAX_REF_AGE_MS, MAX_REF_AGE_MS_DEFAULT),
                k("gc-enabled?"), p.invoke(props, GC_ENABLED, GC_ENABLED_DEFAULT),
                k("metadata-delete-after-commit?"), p.invoke(props, METADATA_DELETE_AFTER_COMMIT_ENABLED, METADATA_DELETE_AFTER_COMMIT_ENABLED_DEFAULT),
                k("metadata-previous-versions-max"), p.invoke(props, METADATA_PREVIOUS_VERSIONS_MAX, METADATA_PREVIOUS_VERSIONS_MAX_DEFAULT),
                k("manifest-merge-enabled?"), p.invoke(props, MANIFEST_MERGE_ENABLED, MANIFEST_MERGE_ENABLED_DEFAULT),
                k("manifest-min-merge-count"), p.invoke(props, MANIFEST_MIN_MERGE_COUNT, MANIFEST_MIN_MERGE_COUNT_DEFAULT),
                k("manifest-target-size-bytes"), p.invoke(props, MANIFEST_TARGET_SIZE_BYTES, MANIFEST_TARGET_SIZE_BYTES_DEFAULT),
                k("commit-num-retries"), p.invoke(props, COMMIT_NUM_RETRIES, COMMIT_NUM_RETRIES_DEFAULT));
    }
}
