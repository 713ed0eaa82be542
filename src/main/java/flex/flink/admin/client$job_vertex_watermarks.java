/*
 * Reads a vertex's watermark metrics as JSON and returns them as a vector of the same maps. Each
 * map is extended with the subtask index parsed from its id and with the watermark as a long.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;

/**
 * GET /jobs/:jobid/vertices/:vertexid/watermarks, each entry {:id "0.currentInputWatermark"
 * :value "ms"} with :subtask (its index) and :watermark (a long, nil while there is none) added.
 */
public final class client$job_vertex_watermarks extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            get = RT.keyword(null, "get"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), id = RT.keyword(null, "id"), value = RT.keyword(null, "value"),
            subtask = RT.keyword(null, "subtask"), watermark = RT.keyword(null, "watermark");

    @Override
    public Object invoke(Object opts, Object jid, Object vid) {
        String path = "/jobs/" + jid + "/vertices/" + vid + "/watermarks";
        ArrayList<Object> out = new ArrayList<>();
        // The decoded body must be iterable, and each of its elements must be an IPersistentMap
        // for the assoc calls below.
        for (Object metric : (Iterable<?>) request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path,
                as, json), opts)) {
            String metricId = String.valueOf(RT.get(metric, id));
            // :value must parse as a long; otherwise NumberFormatException ends the whole read and
            // no vector is returned.
            long millis = Long.parseLong(String.valueOf(RT.get(metric, value)));
            // The subtask is the id text before the first dot, so "3.currentInputWatermark" gives
            // 3; an id without a dot makes substring throw.
            out.add(((IPersistentMap) metric)
                    .assoc(subtask, Long.parseLong(metricId.substring(0, metricId.indexOf('.'))))
                    .assoc(watermark, millis == Long.MIN_VALUE ? null : millis));
        }
        return PersistentVector.create(out);
    }
}
