/*
 * Asks the platform for the jobs of one deployment in the client's namespace and takes the first
 * whose status state is STARTED. From it, it builds a connection map whose URL points at that job
 * through the platform's flink-ui path.
 */
package flex.flink.ververica;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The STARTED job of a deployment as the deployment-info of a Flink cluster: {:url (the job's
 * Flink REST API through the platform) :label :deployment-id :deployment-name :job-id
 * :flink-job-id}; nil when none is started.
 */
public final class client$deployment__GT_running_job extends AFunction {
    private static final Var requestVar = RT.var("flex.flink.ververica.client", "request");
    private static final Keyword urlKey = RT.keyword(null, "url");
    private static final Keyword labelKey = RT.keyword(null, "label");
    private static final Keyword metadata = RT.keyword(null, "metadata");
    private static final Keyword status = RT.keyword(null, "status");

    @Override
    public Object invoke(Object client, Object deploymentId) {
        Object base = RT.get(client, urlKey);
        Object ns = RT.get(client, RT.keyword(null, "namespace"));
        // :client-label is preferred as the label prefix, falling back to :label, which
        // client$client defaults to the URL.
        Object prefix = RT.get(client, RT.keyword(null, "client-label"), RT.get(client, labelKey));
        // The deployment id is URL-encoded as UTF-8 into the query; base and namespace are
        // concatenated as they are, the base already lacking a trailing slash after client$client.
        Object body = ((IFn) requestVar.getRawRoot()).invoke(RT.map(RT.keyword(null, "request-method"),
                RT.keyword(null, "get"), urlKey, base + "/api/v1/namespaces/" + ns + "/jobs?deploymentId="
                        + URLEncoder.encode(deploymentId.toString(), StandardCharsets.UTF_8),
                RT.keyword(null, "as"), RT.keyword(null, "json")), client);
        // A body without :items gives an empty vector, so the loop does not run and nil is
        // returned.
        for (Object job : (Iterable<?>) RT.get(body, RT.keyword(null, "items"), RT.vector())) {
            Object jobStatus = RT.get(job, status);
            // Jobs are checked in the order returned, and the first STARTED one wins even when
            // there are several.
            if ("STARTED".equals(RT.get(jobStatus, RT.keyword(null, "state")))) {
                Object id = RT.get(RT.get(job, metadata), RT.keyword(null, "id"));
                // The name falls back to the deployment id when the metadata has no
                // deploymentName.
                Object name = RT.get(RT.get(job, metadata), RT.keyword(null, "deploymentName"), deploymentId);
                // Example: base B, namespace ns1, job id j1 and name orders with label prefix P
                // give the URL B/flink-ui/v1/namespaces/ns1/jobs/j1 and the label "P ns1/orders".
                return RT.map(urlKey, base + "/flink-ui/v1/namespaces/" + ns + "/jobs/" + id,
                        labelKey, prefix + " " + ns + "/" + name, RT.keyword(null, "deployment-id"), deploymentId,
                        RT.keyword(null, "deployment-name"), name, RT.keyword(null, "job-id"), id,
                        RT.keyword(null, "flink-job-id"),
                        RT.get(RT.get(jobStatus, RT.keyword(null, "started")), RT.keyword(null, "flinkJobId")));
            }
        }
        return null;
    }
}
