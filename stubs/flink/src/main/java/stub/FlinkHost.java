// Stand-in host for tests: a real Flink 1.20.3 session cluster (MiniCluster, REST API) and SQL
// Gateway on 127.0.0.1, started by src/test/clojure/flex/test/flink.clj.
// Args: REST port, gateway port, work folder (uploads, savepoints, checkpoints).
package stub;

import java.util.List;
import org.apache.flink.configuration.ConfigOptions;
import org.apache.flink.configuration.Configuration;
import org.apache.flink.configuration.RestOptions;
import org.apache.flink.configuration.WebOptions;
import org.apache.flink.runtime.minicluster.MiniCluster;
import org.apache.flink.runtime.minicluster.MiniClusterConfiguration;
import org.apache.flink.table.gateway.SqlGateway;
import org.apache.flink.table.gateway.service.context.DefaultContext;
import org.apache.flink.table.gateway.service.session.SessionManager;

public final class FlinkHost {
    static void set(Configuration config, String key, String value) {
        config.set(ConfigOptions.key(key).stringType().noDefaultValue(), value);
    }

    public static void main(String[] args) throws Exception {
        int restPort = Integer.parseInt(args[0]);
        String workDir = args[2];
        Configuration conf = new Configuration();
        conf.set(RestOptions.ADDRESS, "127.0.0.1");
        conf.set(RestOptions.BIND_ADDRESS, "127.0.0.1");
        conf.set(RestOptions.PORT, restPort);
        conf.set(WebOptions.UPLOAD_DIR, workDir + "/upload");
        set(conf, "metrics.fetcher.update-interval", "1000");
        set(conf, "state.savepoints.dir", "file://" + workDir + "/savepoints");
        set(conf, "state.checkpoints.dir", "file://" + workDir + "/checkpoints");
        new MiniCluster(new MiniClusterConfiguration.Builder().setConfiguration(conf)
                .setNumTaskManagers(1).setNumSlotsPerTaskManager(4).build()).start();
        Configuration gw = new Configuration();
        set(gw, "execution.target", "remote");
        gw.set(RestOptions.ADDRESS, "127.0.0.1");
        gw.set(RestOptions.PORT, restPort);
        set(gw, "sql-gateway.endpoint.rest.address", "127.0.0.1");
        set(gw, "sql-gateway.endpoint.rest.bind-address", "127.0.0.1");
        set(gw, "sql-gateway.endpoint.rest.port", args[1]);
        new SqlGateway(gw, SessionManager.create(new DefaultContext(gw, List.of()))).start();
        System.out.println("Flink REST on " + restPort + ", SQL Gateway on " + args[1]);
    }
}
