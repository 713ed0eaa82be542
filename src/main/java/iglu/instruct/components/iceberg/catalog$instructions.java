/*
 * Reads the :iceberg/catalog values from the context and turns them into a seed. Only when a seed
 * results does it build the catalog instruction. It then returns a vector of the catalog, the
 * fixed sampler-workers instruction and the observation instructions derived from the catalog.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * The instructions of the catalog configured in (:env ctx), if any: the catalog, the sampler
 * workers and the catalog's observation.
 */
public final class catalog$instructions extends AFunction {
    private static final Var valuesVar = RT.var("instruct.env", "values");
    private static final Var seedVar = RT.var("instruct.env", "seed");
    private static final Var instructVar = RT.var("instruct.instruction", "instruct");
    private static final Var observationInstructionsVar = RT.var("iglu.instruct.components.observation.iceberg", "instructions");
    private static final Var intoVar = RT.var("clojure.core", "into");
    private static final Keyword catalogKey = RT.keyword("iceberg", "catalog");
    /**
     * A constant map with a fixed key and id, shared by every call.
     */
    private static final Object samplerWorkers = RT.map(RT.keyword("instruct", "key"), RT.keyword("ixveza", "sampler-workers"),
            RT.keyword("instruct", "id"), "sampler-workers");

    @Override
    public Object invoke(Object ctx) {
        Object seed = ((IFn) seedVar.getRawRoot()).invoke(catalogKey, ((IFn) valuesVar.getRawRoot()).invoke(catalogKey, ctx));
        // A nil seed means the catalog is not configured, so no Iceberg instructions are produced
        // and nil is returned.
        if (seed == null) {
            return null;
        }
        Object catalog = ((IFn) instructVar.getRawRoot()).invoke(catalogKey, seed, ctx);
        // into conjoins each observation instruction onto the two-element vector, so the catalog
        // stays first and the sampler workers second.
        return ((IFn) intoVar.getRawRoot()).invoke(Tuple.create(catalog, samplerWorkers),
                ((IFn) observationInstructionsVar.getRawRoot()).invoke(catalog, ctx));
    }
}
