(ns ixveza.system-test
  (:require [clojure.data.json :as json]
            [clojure.java.io :as io]
            [clojure.test :refer [deftest is testing]]
            [flex.flink.admin.client :as admin]
            [flex.test.flink :as flink]
            [iceberg.test.catalog :as tc]
            [ixveza.materializer :as m]
            [ixveza.platform :as platform]
            [ixveza.system :as system])
  (:import (java.net URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)))

(load-file "stubs/ververica/server.clj")

(defn- deploy! [s jar]
  (.send (HttpClient/newHttpClient)
         (-> (HttpRequest/newBuilder (URI/create (str (:url s) "/api/v1/namespaces/default/deployments")))
             (.POST (HttpRequest$BodyPublishers/ofString
                     (json/write-str {:metadata {:name "e2e"}
                                      :spec {:template {:spec {:artifact {:jarUri (str (.toURI (io/file jar)))}}}}})))
             .build)
         (HttpResponse$BodyHandlers/ofString)))

(defn- types [mat] (set (map :type (mapcat #(m/snapshots mat %) (m/domains mat)))))

(deftest system-from-the-environment
  (let [vvp (stub.ververica/start! (flink/flink-url))
        test-catalog (tc/catalog)]
    (try
      (deploy! vvp (flink/example-jar))
      (flink/wait-for #(= "RUNNING" (some-> (slurp (str (:url vvp) "/api/v1/namespaces/default/deployments"))
                                            (json/read-str :key-fn keyword) :items first :status :state)))
      (let [props (:props test-catalog)
            sys (system/start {:env {"FLINK_REST_URL" (flink/flink-url)
                                     "FLINK_OBSERVATION_INTERVAL_MS" "1000"
                                     "VERVERICA_PLATFORM_URL" (:url vvp)
                                     "ICEBERG_CATALOG_IMPL" (props "catalog-impl")
                                     "ICEBERG_URI" (props "uri")
                                     "ICEBERG_WAREHOUSE" (props "warehouse")
                                     "ICEBERG_OBSERVATION_INTERVAL_MS" "1000"}})
            values (:values sys)
            mat (values "materializer")
            keys-of (set (map :instruct/key (vals (:instructions sys))))
            value-of (fn [k] (some (fn [[id instr]] (when (= k (:instruct/key instr)) (values id))) (:instructions sys)))]
        (try
          (tc/append! (tc/create-table {:catalog (:catalog (value-of :iceberg/catalog))} "e2e.events")
                      [{:id 1 :name "a"} {:id 2 :name "b"}])
          (is (= 2 (count (filter #{:flink/cluster} (map :instruct/key (vals (:instructions sys))))))
              "the configured cluster and the one derived from the Ververica deployment")
          (is (every? keys-of [:ververica-platform/cluster :iceberg/catalog :observation/iceberg :ixveza/scheduler]))
          (testing "a cycle of each observation reaches the materializer"
            (is (flink/wait-for #(every? (types mat) [:flink/cluster :flink/job :iceberg/table]) 60000)))
          (testing "Flink jobs listed through a started cluster"
            (let [client (some (fn [[id instr]] (when (= (flink/flink-url) (:url instr)) (values id))) (:instructions sys))]
              (is (seq (:jobs (admin/jobs client))))))
          (testing "a data query through the started runtime handlers"
            (let [sent (atom [])
                  query (:iglu/query (value-of :iglu/runtime-handlers))]
              @(query #(swap! sent conj %) {:namespace ["e2e"] :table "events" :limit 10})
              (is (= #{1 2} (set (map :id (mapcat :records (filter #(= :records (:type %)) @sent))))))))
          (finally (system/stop sys))))
      (finally (stub.ververica/stop! vvp) (tc/close! test-catalog)))))

(deftest licence-check-stays-in-force
  (let [ex (try (platform/init!) nil (catch clojure.lang.ExceptionInfo e e))]
    (is (= :ixveza/invalid-license (:type (ex-data ex))) "init! stops at the licence check")
    (is (re-find #"^Invalid license: " (platform/log-invalid-license ex)))
    (is (re-find #"with a license for Factor Platform"
                 (platform/evaluating-with-mismatched-license-message
                  (ex-info "mismatch" {:type :ixveza/mismatched-license :license-product "PLATFORM"}))))))
