/*
 * Returns a ctx step that tells the client which phase a query reached. It then passes the ctx on
 * unchanged, so it fits between other steps.
 */
package iglu.iceberg.data;

import clojure.lang.*;

/** A ctx step that sends {:type :phase :phase phase} with the ctx's :snapshot-id and :columns when known. */
public final class sampler$send_phase extends AFunction {
    private static final Keyword TYPE = RT.keyword(null, "type"), PHASE = RT.keyword(null, "phase"),
            SEND_FN = RT.keyword(null, "send-fn"), SNAPSHOT_ID = RT.keyword(null, "snapshot-id"), COLUMNS = RT.keyword(null, "columns");

    public Object invoke(Object phase) {
        return new AFunction() {
            public Object invoke(Object ctx) {
                IPersistentMap message = RT.map(TYPE, PHASE, PHASE, phase);
                // Keys that are absent or nil in the ctx are left out. With :snapshot-id 42 and no
                // :columns, the message is {:type :phase :phase p :snapshot-id 42}.
                for (Keyword k : new Keyword[] {SNAPSHOT_ID, COLUMNS}) {
                    if (RT.get(ctx, k) != null) message = message.assoc(k, RT.get(ctx, k));
                }
                ((IFn) RT.get(ctx, SEND_FN)).invoke(message);
                return ctx;
            }
        };
    }
}
