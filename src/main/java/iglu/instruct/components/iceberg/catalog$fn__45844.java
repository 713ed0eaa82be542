/*
 * Collects the instruction entries that properties accepts into a string map, builds an Iceberg
 * Catalog from it, and passes the catalog with its id to sample-state. The catalog takes the
 * :instruct/id as its name. The returned state is whatever sample-state makes of {:catalog-id
 * :catalog}.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.HashMap;
import java.util.Map;
import org.apache.hadoop.conf.Configuration;
import org.apache.iceberg.CatalogUtil;
import org.apache.iceberg.catalog.Catalog;

/**
 * init of :iceberg/catalog: loads catalog-impl when set, else the REST catalog, named by the
 * instruction id, from the instruction's Iceberg properties; returns its sampler state
 * ({:catalog-id :catalog ...}).
 */
public final class catalog$fn__45844 extends AFunction {
    private static final Var propertiesVar = RT.var("iglu.instruct.components.iceberg.catalog", "properties");
    private static final Var sampleStateVar = RT.var("iglu.iceberg.data.sampler", "sample-state");
    private static final Keyword catalogIdKey = RT.keyword(null, "catalog-id");
    private static final Keyword catalogKey = RT.keyword(null, "catalog");

    @Override
    public Object invoke(Object phase, Object key, Object instruction) {
        Map<String, String> props = new HashMap<>();
        for (ISeq s = RT.seq(instruction); s != null; s = s.next()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) s.first();
            // properties keeps only keys listed in rest-catalog-inputs, so :instruct/key,
            // :instruct/id and other entries never reach Iceberg. The casts require those keys and
            // values to be strings.
            if (RT.booleanCast(((IFn) propertiesVar.getRawRoot()).invoke(entry))) {
                props.put((String) entry.getKey(), (String) entry.getValue());
            }
        }
        String id = (String) RT.get(instruction, RT.keyword("instruct", "id"));
        String impl = props.get("catalog-impl");
        Catalog catalog;
        // With catalog-impl set, CatalogUtil.loadCatalog creates that class by name and
        // initializes it with the properties and a new Hadoop Configuration.
        if (impl != null) {
            catalog = CatalogUtil.loadCatalog(impl, id, props, new Configuration());
        } else {
            // Without catalog-impl, the type property is set to rest, overriding any type given,
            // and buildIcebergCatalog builds the REST catalog.
            props.put(CatalogUtil.ICEBERG_CATALOG_TYPE, CatalogUtil.ICEBERG_CATALOG_TYPE_REST);
            catalog = CatalogUtil.buildIcebergCatalog(id, props, new Configuration());
        }
        return ((IFn) sampleStateVar.getRawRoot()).invoke(RT.map(catalogIdKey, id, catalogKey, catalog));
    }
}
