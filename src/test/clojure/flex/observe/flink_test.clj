(ns flex.observe.flink-test
  (:require [clojure.test :refer [deftest is testing]]
            [flex.flink.admin.client :as client]
            [flex.instruct.components.observation.flink :as observation]
            [flex.instruct.components.observation.flink.jobs :as jobs-observation]
            [flex.observe.flink :as observe]
            [flex.test.flink :as flink]
            [instruct.system :as system]
            [ixveza.materializer :as mat]
            [ixveza.scheduler :as scheduler]))

(def example (delay (let [client (client/client {:id "local" :url (flink/flink-url)})]
                      {:client client :jid (flink/run-example client)})))

(defn- types [materializer] (set (map :type (mat/snapshots materializer "local"))))

(defn- rates [materializer jid]
  (mapcat (comp vals :rates) (get-in (mat/snapshot materializer "local" :flink/job jid) [:data :vertices])))

(deftest cluster-cycle
  (let [materializer (mat/materializer)
        cycle #(observe/capture-cluster-telemetry "local" {:flink (:client @example) :materializer materializer})
        names (flink/wait-for #(let [metric-names (set (map :name (:metrics (cycle))))]
                                 (when (metric-names "flink.jobmanager.Status.JVM.Memory.Heap.Used") metric-names)))]
    (is (= #{:flink/cluster :flink/taskmanager :flink/jobmanager :flink/jars} (types materializer)))
    (is (pos? (get-in (mat/snapshot materializer "local" :flink/cluster "cluster") [:data :slots-total])))
    (is (every? names ["flink.cluster.jobs-running" "flink.taskmanager.slots" "flink.taskmanager.hardware.cpuCores"]))
    (is (= (set (map :name (mat/metrics materializer "local"))) names))
    (testing "a cluster without web submission (application mode) answers /jars with 404"
      (with-redefs [client/jars #(client/request {:request-method :get :url (str (:url %) "/jars-off") :as :json} %)]
        (is (some #{"flink.cluster.taskmanagers"} (map :name (:metrics (cycle)))))))))

(deftest jobs-cycles
  (let [{:keys [client jid]} @example
        materializer (mat/materializer)
        cycle #(observe/capture-jobs-telemetry "local" {:flink client :materializer materializer})]
    (cycle)
    (is (= #{:flink/job :flink/jobs-summary} (types materializer)))
    (is (empty? (rates materializer jid)))
    (is (flink/wait-for #(do (Thread/sleep 1000) (cycle) (some pos? (rates materializer jid))) 30000))
    (let [job (:data (mat/snapshot materializer "local" :flink/job jid))]
      (is (every? (comp seq :rates) (:vertices job)))
      (is (= 0 (:failed-checkpoints-delta job)))
      (is (some #{"flink.job.write-records-rate"} (map :name (mat/metrics materializer "local")))))
    (let [other (flink/run-example client)
          jobs client/jobs]
      (with-redefs [client/jobs #(update (jobs %) :jobs (partial filter (comp #{other} :jid)))]
        (cycle)
        (client/cancel-job client other)
        (flink/wait-for #(= "CANCELED" (:state (client/job client other))))
        (cycle)
        (is (= {"flink.jobs.total" 1 "flink.jobs.canceled" 1}
               (into {} (keep #(when (.startsWith (:name %) "flink.jobs.") [(:name %) (:value %)]))
                     (mat/metrics materializer "local"))))))))

(deftest unreachable-cluster
  (is (thrown? clojure.lang.ExceptionInfo
               (observe/capture-cluster-telemetry "x" {:flink (client/client {:id "x" :url "http://127.0.0.1:1"})
                                                       :materializer (mat/materializer)}))))

(defmethod system/effect [::system/init ::cluster] [_ _ _] (:client @example))

(deftest components-on-scheduler
  (let [cluster {:instruct/key ::cluster :instruct/id "local"}
        ctx {:env {"FLINK_OBSERVATION_INTERVAL_MS" "500" "FLINK_OBSERVATION_DELAY_MS" "0"}}
        jobs (concat (observation/instructions cluster ctx) (jobs-observation/instructions cluster ctx))
        sys (system/start (concat [{:instruct/key :ixveza/materializer :instruct/id "materializer"} cluster]
                                  jobs [(scheduler/instruction jobs)]))
        materializer (get-in sys [:values "materializer"])]
    (try
      (is (= [:observation/flink :observation/flink-jobs] (map :instruct/key jobs)))
      (is (every? #(= {:interval-ms 500 :delay-ms 0} (:trigger %)) jobs))
      (is (flink/wait-for #(= 6 (count (types materializer))) 30000))
      (is (flink/wait-for #(seq (rates materializer (:jid @example))) 30000))
      (finally (system/stop sys)))))
