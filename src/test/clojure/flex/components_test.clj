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

(defn- call [s method path body]
  (-> (HttpClient/newHttpClient)
      (.send (-> (HttpRequest/newBuilder (URI/create (str (:url s) path)))
                 (.method method (if body (HttpRequest$BodyPublishers/ofString (json/write-str body))
                                     (HttpRequest$BodyPublishers/noBody)))
                 .build)
             (HttpResponse$BodyHandlers/ofString))
      .body
      (json/read-str :key-fn keyword)))

(defn- ks [instructions] (map :instruct/key instructions))

(deftest flink-cluster-from-env
  (is (nil? (cluster/instructions {:env {"FLINK_API_TOKEN" "t"}})) "no URL, no cluster")
  (let [instrs (cluster/instructions {:env {"FLINK_REST_URL" (str (flink/flink-url) "/") "FLINK_API_TOKEN" "s3cret"}})
        c (first instrs)
        sys (system/start [c])
        client (get-in sys [:values (:instruct/id c)])
        halted (atom nil)
        shutdown admin/shutdown]
    (is (= [:flink/cluster :observation/flink :observation/flink-jobs] (ks instrs)))
    (is (= (flink/flink-url) (:url c)))
    (is (not (str/includes? (system/describe :flink/cluster c) "s3cret")))
    (is (:flink-version (admin/overview client)))
    (with-redefs [admin/shutdown #(do (shutdown %) (reset! halted %))]
      (system/stop sys))
    (is (identical? client @halted))))

(deftest ververica-platform-deployment
  (is (nil? (ververica/instructions {:env {"VERVERICA_PLATFORM_NAMESPACE" "team"}})) "no URL, no platform")
  (is (= [:ververica-platform/cluster] (ks (ververica/instructions {:env {"VERVERICA_PLATFORM_URL" "http://127.0.0.1:1"}})))
      "an unreachable platform yields itself alone")
  (let [s (stub.ververica/start! (flink/flink-url))
        env {"VERVERICA_PLATFORM_URL" (:url s) "VERVERICA_PLATFORM_NAMESPACE" "team" "VERVERICA_PLATFORM_API_TOKEN" "vvp-s3cret"}]
    (try
      (let [d (call s "POST" "/api/v1/namespaces/team/deployments"
                    {:metadata {:name "top-speed"}
                     :spec {:template {:spec {:artifact {:jarUri (str (.toURI (io/file (flink/example-jar))))}}}}})
            instrs (flink/wait-for #(let [xs (ververica/instructions {:env env})] (when (= 4 (count xs)) xs)))
            [platform c] instrs
            sys (system/start (concat [platform c] (healthcheck/instructions {}) (materializer/instructions {})
                                      (handlers/instructions {})))
            v (:values sys)
            client (v (:instruct/id c))
            health (v "healthcheck")
            context (v "query-handler-context")]
        (is (= [:ververica-platform/cluster :flink/cluster :observation/flink :observation/flink-jobs] (ks instrs)))
        (is (not (str/includes? (system/describe :ververica-platform/cluster platform) "s3cret")))
        (is (= "vvp-s3cret" (:api-token c)))
        (testing "the cluster's URL reaches the deployment's job through the stand-in"
          (is (= "RUNNING" (:state (admin/job client (:flink-job-id c))))))
        (testing "the query-handler context holds the started clusters and the materializer"
          (is (= {(:instruct/id c) client} (:clusters context)))
          (is (= [(:instruct/id platform)] (keys (:platforms context))))
          (is (identical? (v "materializer") (:materializer context))))
        (is (= {:status :up :clusters {(:instruct/id c) :up}} (health)))
        (call s "DELETE" (str "/api/v1/namespaces/team/deployments/" (get-in d [:metadata :id])) nil)
        (is (= {:status :down :clusters {(:instruct/id c) :down}} (health)) "down once the deployment is gone")
        (system/stop sys))
      (finally (stub.ververica/stop! s)))))
