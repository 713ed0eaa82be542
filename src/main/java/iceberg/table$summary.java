/*
 * Builds a constant-size summary of a table from its datafied metadata plus a few live checks on
 * the Table. The one-argument form datafies the table itself, and the two-argument form takes
 * metadata the caller already has. Selected metadata keys are merged with partitioning and sorting
 * flags, the top-level column count, branch and tag counts from :refs, and the write config
 * derived from :properties.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.Table;

/** Constant-size table summary: metadata scalars, partitioning, column count, ref counts and write config. */
public final class table$summary extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy"), SELECT_KEYS = RT.var("clojure.core", "select-keys"),
            MERGE = RT.var("clojure.core", "merge"), WRITE_CONFIG = RT.var("iceberg.table", "write-config");
    private static final Keyword PROPERTIES = RT.keyword(null, "properties"), REFS = RT.keyword(null, "refs"),
            TYPE = RT.keyword(null, "type"), BRANCH = RT.keyword(null, "branch"), PARTITIONED = RT.keyword(null, "partitioned?"),
            SORTED = RT.keyword(null, "sorted?"), COLUMN_COUNT = RT.keyword(null, "column-count"),
            BRANCH_COUNT = RT.keyword(null, "branch-count"), TAG_COUNT = RT.keyword(null, "tag-count"),
            WRITE_CONFIG_KEY = RT.keyword(null, "write-config");
    /**
     * Only these metadata keys are copied, and select-keys omits any of them that the metadata
     * lacks.
     */
    private static final IPersistentVector KEYS = RT.vector(RT.keyword(null, "name"), RT.keyword(null, "format-version"),
            RT.keyword(null, "uuid"), RT.keyword(null, "location"), RT.keyword(null, "last-updated"),
            RT.keyword(null, "last-sequence-number"), RT.keyword(null, "schema-id"), RT.keyword(null, "spec-id"),
            RT.keyword(null, "sort-order-id"), RT.keyword(null, "snapshot-id"));

    public Object invoke(Object table) {
        return invoke(table, ((IFn) DATAFY.getRawRoot()).invoke(table));
    }

    public Object invoke(Object table, Object metadata) {
        Table t = (Table) table;
        long branches = 0, tags = 0;
        // Every ref whose :type is :branch counts as a branch, and any other ref counts as a tag.
        // For example, {"main" {:type :branch} "v1" {:type :tag}} gives 1 and 1, and no :refs
        // gives 0 and 0.
        for (ISeq s = RT.seq(RT.get(metadata, REFS)); s != null; s = s.next())
            if (BRANCH.equals(RT.get(((IMapEntry) s.first()).val(), TYPE))) branches++; else tags++;
        // merge lets the computed keys override any same-named key coming from the metadata.
        return ((IFn) MERGE.getRawRoot()).invoke(((IFn) SELECT_KEYS.getRawRoot()).invoke(metadata, KEYS),
                RT.mapUniqueKeys(PARTITIONED, t.spec().isPartitioned(), SORTED, t.sortOrder().isSorted(),
                        COLUMN_COUNT, t.schema().columns().size(), BRANCH_COUNT, branches, TAG_COUNT, tags,
                        WRITE_CONFIG_KEY, ((IFn) WRITE_CONFIG.getRawRoot()).invoke(RT.get(metadata, PROPERTIES))));
    }
}
