/*
 * Starts from the observation instruction that the observation var builds for the catalog, then
 * applies each value set in the environment for :observation/iceberg. :parallelism replaces the
 * instruction's parallelism, and any other key goes into its :trigger map. The result is returned
 * as a one-element vector, which catalog$instructions adds after the catalog and the sampler
 * workers.
 */
package iglu.instruct.components.observation;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;
import java.util.Map;

/** The observation instruction of a catalog instruction, its trigger and parallelism overridden by (:env ctx). */
public final class iceberg$instructions extends AFunction {
    private static final Var valuesVar = RT.var("instruct.env", "values");
    private static final Var observationVar = RT.var("iglu.instruct.components.observation.iceberg", "observation");
    private static final Keyword observationKey = RT.keyword("observation", "iceberg");
    private static final Keyword parallelismKey = RT.keyword(null, "parallelism");
    private static final Keyword triggerKey = RT.keyword(null, "trigger");

    @Override
    public Object invoke(Object catalogInstruction, Object ctx) {
        Object observation = ((IFn) observationVar.getRawRoot()).invoke(catalogInstruction);
        Object trigger = RT.get(observation, triggerKey);
        for (ISeq s = RT.seq(((IFn) valuesVar.getRawRoot()).invoke(observationKey, ctx)); s != null; s = s.next()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) s.first();
            // Values arrive as strings. Surrounding whitespace is trimmed, so " 5000 " under
            // :interval-ms becomes 5000, and Long.valueOf throws NumberFormatException on text
            // that is not a number.
            Long value = Long.valueOf(((String) entry.getValue()).trim());
            if (parallelismKey.equals(entry.getKey())) {
                observation = RT.assoc(observation, parallelismKey, value);
            } else {
                // assoc on a nil trigger creates a new map, so a trigger exists even when the
                // observation had none.
                trigger = RT.assoc(trigger, entry.getKey(), value);
            }
        }
        return Tuple.create(RT.assoc(observation, triggerKey, trigger));
    }
}
