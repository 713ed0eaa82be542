(ns flex.components-test
  (:require [clojure.data.json :as json]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [clojure.test :refer [deftest is testing]]
            [flex.flink.admin.client :as admin]
            [flex.instruct.components.flink.cluster :as cluster]
            [flex.instruct.components.handlers :as handlers]
            [flex.instruct.components.healthcheck :as healthcheck]
            [flex.instruct.components.materializer :as materializer]
            [flex.instruct.components.ververica.cluster :as ververica]
            [flex.test.flink :as flink]
            [instruct.system :as system])
  (:import (java.net URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)))

(load-file "stubs/ververica/server.clj")

(defn- call [server method path body]
  (-> (HttpClient/newHttpClient)
      (.send (-> (HttpRequest/newBuilder (URI/create (str (:url server) path)))
                 (.method method (if body (HttpRequest$BodyPublishers/ofString (json/write-str body))
                                     (HttpRequest$BodyPublishers/noBody)))
                 .build)
             (HttpResponse$BodyHandlers/ofString))
      .body
      (json/read-str :key-fn keyword)))

(defn- instruction-keys [instructions] (map :instruct/key instructions))

(deftest flink-cluster-from-env
  (is (nil? (cluster/instructions {:env {"FLINK_API_TOKEN" "t"}})) "no URL, no cluster")
  (let [instrs (cluster/instructions {:env {"FLINK_REST_URL" (str (flink/flink-url) "/") "FLINK_API_TOKEN" "s3cret"}})
        cluster (first instrs)
        sys (system/start [cluster])
        client (get-in sys [:values (:instruct/id cluster)])
        halted (atom nil)
        shutdown admin/shutdown]
    (is (= [:flink/cluster :observation/flink :observation/flink-jobs] (instruction-keys instrs)))
    (is (= (flink/flink-url) (:url cluster)))
    (is (not (str/includes? (system/describe :flink/cluster cluster) "s3cret")))
    (is (:flink-version (admin/overview client)))
    (with-redefs [admin/shutdown #(do (shutdown %) (reset! halted %))]
      (system/stop sys))
    (is (identical? client @halted))))

(deftest ververica-platform-deployment
  (is (nil? (ververica/instructions {:env {"VERVERICA_PLATFORM_NAMESPACE" "team"}})) "no URL, no platform")
  (is (= [:ververica-platform/cluster]
         (instruction-keys (ververica/instructions {:env {"VERVERICA_PLATFORM_URL" "http://127.0.0.1:1"}})))
      "an unreachable platform yields itself alone")
  (let [server (stub.ververica/start! (flink/flink-url))
        env {"VERVERICA_PLATFORM_URL" (:url server) "VERVERICA_PLATFORM_NAMESPACE" "team"
             "VERVERICA_PLATFORM_API_TOKEN" "vvp-s3cret"}]
    (try
      (let [deployment (call server "POST" "/api/v1/namespaces/team/deployments"
                             {:metadata {:name "top-speed"}
                              :spec {:template {:spec {:artifact {:jarUri (str (.toURI (io/file (flink/example-jar))))}}}}})
            instrs (flink/wait-for #(let [xs (ververica/instructions {:env env})] (when (= 4 (count xs)) xs)))
            [platform cluster] instrs
            sys (system/start (concat [platform cluster] (healthcheck/instructions {}) (materializer/instructions {})
                                      (handlers/instructions {})))
            values (:values sys)
            client (values (:instruct/id cluster))
            health (values "healthcheck")
            context (values "query-handler-context")]
        (is (= [:ververica-platform/cluster :flink/cluster :observation/flink :observation/flink-jobs]
               (instruction-keys instrs)))
        (is (not (str/includes? (system/describe :ververica-platform/cluster platform) "s3cret")))
        (is (= "vvp-s3cret" (:api-token cluster)))
        (testing "the cluster's URL reaches the deployment's job through the stand-in"
          (is (= "RUNNING" (:state (admin/job client (:flink-job-id cluster))))))
        (testing "the query-handler context holds the started clusters and the materializer"
          (is (= {(:instruct/id cluster) client} (:clusters context)))
          (is (= [(:instruct/id platform)] (keys (:platforms context))))
          (is (identical? (values "materializer") (:materializer context))))
        (is (= {:status :up :clusters {(:instruct/id cluster) :up}} (health)))
        (call server "DELETE" (str "/api/v1/namespaces/team/deployments/" (get-in deployment [:metadata :id])) nil)
        (is (= {:status :down :clusters {(:instruct/id cluster) :down}} (health)) "down once the deployment is gone")
        (system/stop sys))
      (finally (stub.ververica/stop! server)))))
