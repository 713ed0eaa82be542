/*
 * Returns a one-element vector holding the runtime-handlers instruction. Its :catalogs and
 * :workers are whatever instruct.system's refs yields for :iceberg/catalog and
 * :ixveza/sampler-workers. The :iglu/runtime-handlers init reads both of these as maps and takes
 * their values.
 */
package iglu.instruct.components.runtime;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The one :iglu/runtime-handlers instruction, referring to the started catalogs and sampler workers. */
public final class handlers$instructions extends AFunction {
    private static final Var refsVar = RT.var("instruct.system", "refs");

    @Override
    public Object invoke() {
        IFn refs = (IFn) refsVar.getRawRoot();
        return Tuple.create(RT.map(RT.keyword("instruct", "key"), RT.keyword("iglu", "runtime-handlers"),
                RT.keyword("instruct", "id"), "runtime-handlers",
                RT.keyword(null, "catalogs"), refs.invoke(RT.keyword("iceberg", "catalog")),
                RT.keyword(null, "workers"), refs.invoke(RT.keyword("ixveza", "sampler-workers"))));
    }
}
