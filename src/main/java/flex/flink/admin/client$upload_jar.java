/*
 * Uploads a jar in two steps: create-content-body first encodes its :filename and :bytes into a
 * content body, then request posts that body to the upload endpoint, with the body's own content
 * type as the Content-Type header.
 */
package flex.flink.admin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** POST /jars/upload: uploads jar bytes under a file name; returns {:filename :status "success"}. */
public final class client$upload_jar extends AFunction {
    private static final Var request = RT.var("flex.flink.admin.client", "request");
    private static final Var createContentBody = RT.var("flex.flink.admin.client", "create-content-body");
    private static final Keyword requestMethod = RT.keyword(null, "request-method"),
            post = RT.keyword(null, "post"), url = RT.keyword(null, "url"), as = RT.keyword(null, "as"),
            json = RT.keyword(null, "json"), body = RT.keyword(null, "body"), headers = RT.keyword(null, "headers"),
            bytes = RT.keyword(null, "bytes"), filename = RT.keyword(null, "filename"),
            contentType = RT.keyword(null, "content-type");

    @Override
    public Object invoke(Object opts, Object jar) {
        // The header value and the payload below are both read from this one result, its
        // :content-type and its :body, so the two describe the same encoding.
        Object content = createContentBody.invoke(RT.get(jar, filename), RT.get(jar, bytes));
        return request.invoke(RT.map(requestMethod, post, url, RT.get(opts, url) + "/jars/upload", as, json,
                headers, RT.map("Content-Type", RT.get(content, contentType)), body, RT.get(content, body)), opts);
    }
}
