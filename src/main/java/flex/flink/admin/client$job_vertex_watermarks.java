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
        for (Object m : (Iterable<?>) request.invoke(RT.map(requestMethod, get, url, RT.get(opts, url) + path,
                as, json), opts)) {
            String i = String.valueOf(RT.get(m, id));
            long w = Long.parseLong(String.valueOf(RT.get(m, value)));
            out.add(((IPersistentMap) m).assoc(subtask, Long.parseLong(i.substring(0, i.indexOf('.'))))
                    .assoc(watermark, w == Long.MIN_VALUE ? null : w));
        }
        return PersistentVector.create(out);
    }
}
