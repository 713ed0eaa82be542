/*
 * Splits the cycle's :iceberg/table commands round-robin into parallelism groups and keeps only
 * the non-empty groups, so having fewer commands than workers yields fewer plans.
 */
package iglu.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** Parallel plans: the :iceberg/table commands round-robin over parallelism workers, empty plans dropped. */
public final class iceberg$plan extends AFunction {
    private static final Var commands = RT.var("ixveza.observation", "commands");
    private static final Var splitInto = RT.var("iglu.observe.iceberg", "split-into");

    public Object invoke(Object ctx, Object parallelism) {
        IPersistentVector plans = PersistentVector.EMPTY;
        Object all = commands.invoke(RT.keyword("iceberg", "table"), ctx);
        for (ISeq s = RT.seq(splitInto.invoke(all, parallelism)); s != null; s = s.next()) {
            // For example, 2 commands with parallelism 4 give buckets of 1, 1, 0 and 0 commands,
            // and so two plans.
            if (RT.count(s.first()) > 0) {
                plans = plans.cons(s.first());
            }
        }
        return plans;
    }
}
