(ns iglu.instruct.components.iceberg-test
  (:require [clojure.string :as str]
            [clojure.test :refer [deftest is]]
            [iceberg.test.catalog :as fixture]
            [iglu.instruct.components.iceberg.catalog :as catalog]
            [iglu.instruct.components.runtime.handlers :as handlers]
            [instruct.system :as system]
            [ixveza.materializer :as materializer]
            [ixveza.scheduler :as scheduler])
  (:import (java.net InetSocketAddress)
           (java.nio.file Files)
           (java.nio.file.attribute FileAttribute)
           (org.apache.hadoop.conf Configuration)
           (org.apache.iceberg CatalogUtil)
           (org.apache.iceberg.catalog Namespace SupportsNamespaces)
           (org.apache.iceberg.inmemory InMemoryCatalog)
           (org.apache.iceberg.rest RESTCatalogAdapter RESTCatalogServlet)
           (org.eclipse.jetty.ee10.servlet ServletContextHandler ServletHolder)
           (org.eclipse.jetty.server Server ServerConnector)))

(defn- poll [f] (loop [n 200] (or (f) (when (pos? n) (Thread/sleep 100) (recur (dec n))))))

(deftest catalog-observation-and-query
  (let [dir (str (Files/createTempDirectory "iceberg-comp" (make-array FileAttribute 0)))
        env {"ICEBERG_CATALOG_IMPL" "org.apache.iceberg.jdbc.JdbcCatalog"
             "ICEBERG_URI" (str "jdbc:sqlite:" dir "/catalog.db") "ICEBERG_WAREHOUSE" (str "file://" dir "/warehouse")
             "ICEBERG_OBSERVATION_INTERVAL_MS" "300" "ICEBERG_OBSERVATION_DELAY_MS" "0"}
        instrs (catalog/instructions {:env env})
        {id :instruct/id :as cat} (first instrs)
        pre (CatalogUtil/loadCatalog (env "ICEBERG_CATALOG_IMPL") id (select-keys cat ["uri" "warehouse"]) (Configuration.))]
    (fixture/append! (fixture/create-table {:catalog pre} "sales.orders") (for [i (range 5)] {:id i :name (str "n" i)}))
    (.close ^java.io.Closeable pre)
    (is (= [:iceberg/catalog :ixveza/sampler-workers :observation/iceberg] (map :instruct/key instrs)))
    (is (= {:interval-ms 300 :delay-ms 0} (:trigger (last instrs))))
    (let [all (concat instrs [{:instruct/key :ixveza/materializer :instruct/id "materializer"}] (handlers/instructions))
          sys (system/start (conj (vec all) (scheduler/instruction (filter #(isa? (:instruct/key %) :cronut/job) all))))
          m (get-in sys [:values "materializer"])
          sent (atom [])]
      (try
        (is (poll #(some (comp #{:iceberg/table} :type) (materializer/snapshots m id))))
        @((get-in sys [:values "runtime-handlers" :iglu/query]) #(swap! sent conj %) {:namespace "sales" :table "orders" :limit 10})
        (is (= 5 (count (mapcat :records (filter (comp #{:records} :type) @sent)))))
        (finally (system/stop sys))))))

(deftest configuration-and-description
  (is (empty? (catalog/instructions {:env {"ICEBERG_WAREHOUSE" "file:///tmp/w" "ICEBERG_TOKEN" "t"}})))
  (let [[c] (catalog/instructions {:env {"ICEBERG_URI" "https://user:pw@127.0.0.1:8181/api?key=k"
                                         "ICEBERG_TOKEN" "s3cr3t" "ICEBERG_REST_AUTH_TYPE" "oauth2"}})
        d (system/describe :iceberg/catalog c)]
    (is (= ["s3cr3t" "oauth2"] [(c "token") (c "rest.auth.type")]))
    (is (str/includes? d "https://127.0.0.1:8181/api rest"))
    (is (not-any? #(str/includes? d %) ["s3cr3t" "pw" "key=k"]))))

(deftest default-rest-catalog
  (let [backing (doto (InMemoryCatalog.) (.initialize "backing" {}))
        sales (Namespace/of (into-array String ["sales"]))
        server (Server. (InetSocketAddress. "127.0.0.1" 0))]
    (.createNamespace backing sales)
    (.setHandler server (doto (ServletContextHandler.)
                          (.addServlet (ServletHolder. (RESTCatalogServlet. (RESTCatalogAdapter. backing))) "/*")))
    (.start server)
    (let [port (.getLocalPort ^ServerConnector (first (.getConnectors server)))
          [c] (catalog/instructions {:env {"ICEBERG_URI" (str "http://127.0.0.1:" port)}})
          sys (system/start [c])]
      (try
        (is (= [sales] (.listNamespaces ^SupportsNamespaces (:catalog (get-in sys [:values (:instruct/id c)])))))
        (finally (system/stop sys) (.stop server))))))
