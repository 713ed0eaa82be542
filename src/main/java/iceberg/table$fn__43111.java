/*
 * Converts a SortOrder to its order id and a vector of its fields. Each field is datafied and then
 * given the name of the column it sorts by.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.SortField;
import org.apache.iceberg.SortOrder;

/** datafy of a SortOrder: its id and its datafied fields, each with the :source-name of its column. */
public final class table$fn__43111 extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy");
    private static final Keyword ORDER_ID = RT.keyword(null, "order-id"), FIELDS = RT.keyword(null, "fields"),
            SOURCE_NAME = RT.keyword(null, "source-name");

    public Object invoke(Object sortOrder) {
        SortOrder order = (SortOrder) sortOrder;
        ITransientCollection fields = PersistentVector.EMPTY.asTransient();
        for (SortField f : order.fields())
            fields = fields.conj(RT.assoc(((IFn) DATAFY.getRawRoot()).invoke(f), SOURCE_NAME, order.schema().findColumnName(f.sourceId())));
        return RT.mapUniqueKeys(ORDER_ID, order.orderId(), FIELDS, fields.persistent());
    }
}
