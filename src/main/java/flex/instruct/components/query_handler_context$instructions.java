/*
 * Declares the single instruction of the query handler context; ctx is ignored, and the result is
 * always a one-element vector.
 */
package flex.instruct.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The :flex/query-handler-context instruction, referring to every Flink cluster, every Flink
 * platform and the materializer.
 */
public final class query_handler_context$instructions extends AFunction {
    private static final Var refsVar = RT.var("instruct.system", "refs");

    @Override
    public Object invoke(Object ctx) {
        IFn refs = (IFn) refsVar.getRawRoot();
        // Each of :clusters, :platforms and :materializer holds what instruct.system/refs returns
        // for its component key, and init in fn__70510 reads those three keys back. The
        // :instruct/id string is fixed, so only one such instruction exists.
        return RT.vector(RT.map(RT.keyword("instruct", "key"), RT.keyword("flex", "query-handler-context"),
                RT.keyword("instruct", "id"), "query-handler-context",
                RT.keyword(null, "clusters"), refs.invoke(RT.keyword("flink", "cluster")),
                RT.keyword(null, "platforms"), refs.invoke(RT.keyword("flink", "platform")),
                RT.keyword(null, "materializer"), refs.invoke(RT.keyword("ixveza", "materializer"))));
    }
}
