/*
 * Turns a Table into plain data.
 */
package iceberg;

import clojure.lang.*;
import org.apache.iceberg.HasTableOperations;
import org.apache.iceberg.Table;

/** datafy of a Table: the datafied TableMetadata with :name, or :name and :location without table operations. */
public final class table$fn__43096 extends AFunction {
    private static final Var DATAFY = RT.var("clojure.datafy", "datafy");
    private static final Keyword NAME = RT.keyword(null, "name"), LOCATION = RT.keyword(null, "location");

    public Object invoke(Object t) {
        Table table = (Table) t;
        // A table backed by table operations is described by datafying its current TableMetadata
        // and adding the table's name. Any other Table gets only its name and location.
        if (table instanceof HasTableOperations)
            return RT.assoc(((IFn) DATAFY.getRawRoot()).invoke(((HasTableOperations) table).operations().current()), NAME, table.name());
        return RT.mapUniqueKeys(NAME, table.name(), LOCATION, table.location());
    }
}
