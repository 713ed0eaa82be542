(ns flex.flink.admin.client-test
  (:require [clojure.java.io :as io]
            [clojure.test :refer [deftest is testing]]
            [flex.flink.admin.client :as client]
            [flex.setup.validation]
            [flex.test.flink :as flink]
            [ixveza.setup.validation :as validation])
  (:import (java.nio.file Files)))

(defn- new-client [] (client/client {:id "test" :url (str (flink/flink-url) "/") :sql-gateway-url (flink/gateway-url)}))

(deftest cluster-reads
  (let [c (new-client)]
    (try
      (is (pos? (:taskmanagers (client/overview c))))
      (is (= "1.20.3" (:flink-version (client/config c))))
      (let [tm (:id (first (:taskmanagers (client/taskmanagers c))))]
        (is (some #{"flink.log"} (map :name (client/jobmanager-logs c))))
        (is (seq (client/taskmanager-logs c tm)))
        (is (seq (:threadInfos (client/jobmanager-thread-dump c))))
        (is (seq (:threadInfos (client/taskmanager-thread-dump c tm))))
        (is (= tm (:id (client/taskmanager c tm)))))
      (is (flink/wait-for #(seq (client/jobmanager-metrics c))))
      (finally (client/shutdown c)))))

(defn- state [c jid] (:state (client/job c jid)))

(deftest jar-and-job-lifecycle
  (let [c (new-client)
        jar (io/file (flink/example-jar))
        upload (client/upload-jar c {:bytes (Files/readAllBytes (.toPath jar)) :filename (str "my " (.getName jar))})
        jar-id (.getName (io/file (:filename upload)))]
    (try
      (is (= "success" (:status upload)))
      (is (some #{jar-id} (map :id (:files (client/jars c)))))
      (let [jid (:jobid (client/submit-jar c jar-id {:parallelism 1}))
            _ (is (flink/wait-for #(= "RUNNING" (state c jid))))
            vids (map :id (:vertices (client/job c jid)))
            sink (last vids)
            sent (atom [])]
        (testing "a running job's vertices, metrics, watermarks, backpressure, checkpoints and exceptions"
          (is (= 2 (count vids)))
          (is (flink/wait-for #(seq (client/job-metrics c jid ["numberOfFailedCheckpoints"]))))
          (is (flink/wait-for #(some :watermark (client/job-vertex-watermarks c jid sink))))
          (is (flink/wait-for #(:backpressureLevel (client/job-vertex-backpressure c jid sink))))
          (client/job-vertices-watermarks c jid vids #(swap! sent conj %))
          (client/job-vertices-backpressure c jid vids #(swap! sent conj %))
          (is (= (set vids) (set (map :vid @sent))))
          (is (= 2 (count (filter :watermarks @sent))))
          (is (= 2 (count (filter :backpressure @sent))))
          (is (seq (:subtasks (client/job-vertex c jid sink))))
          (is (map? (client/job-vertex-accumulators c jid sink)))
          (is (map? (client/job-vertex-subtask-accumulators c jid sink)))
          (is (= jid (:jid (client/job-config c jid))))
          (is (contains? (client/job-checkpoint-config c jid) :mode))
          (is (= [] (get-in (client/job-exceptions c jid) [:exceptionHistory :entries]))))
        (testing "a checkpoint and a savepoint taken and completed"
          (is (:request-id (client/checkpoint-job c jid)))
          (is (:request-id (client/savepoint-job c jid {})))
          (let [cps (flink/wait-for #(let [cs (client/job-checkpoints c jid)]
                                       (when (and (<= 2 (get-in cs [:counts :completed]))
                                                  (get-in cs [:latest :savepoint])) cs)))
                done (get-in cps [:latest :completed :id])]
            (is cps)
            (is (= "COMPLETED" (:status (client/job-checkpoint-details c jid done))))
            (let [inspect (client/job-inspect c jid)
                  types (set (map :type (:events inspect)))]
              (is (= jid (get-in inspect [:job :jid])))
              (is (= 2 (count (:taskmanagers inspect))))
              (is (every? types [:job-state :checkpoint :savepoint :task]))
              (is (apply <= (map :timestamp (:events inspect)))))))
        (testing "the task manager runs the job"
          (let [tm (:id (first (:taskmanagers (client/taskmanagers c))))]
            (is (= [jid] (client/assigned-taskmanager-jobs c tm (map #(vector jid %) vids))))
            (is (= [] (client/assigned-taskmanager-jobs c "no-such-tm" [[jid sink]])))))
        (testing "one job stopped, another cancelled"
          (is (:request-id (client/stop-job c jid)))
          (is (flink/wait-for #(= "FINISHED" (state c jid))))
          (let [other (flink/run-example c)]
            (client/cancel-job c other)
            (is (flink/wait-for #(= "CANCELED" (state c other)))))))
      (testing "the jar deleted"
        (client/delete-jar c jar-id)
        (is (not-any? #{jar-id} (map :id (:files (client/jars c))))))
      (finally (client/shutdown c)))))

(deftest flink-errors
  (let [c (new-client)]
    (try
      (let [e (is (thrown? clojure.lang.ExceptionInfo (client/job c "00000000000000000000000000000000")))]
        (is (re-find #"Job 0+ not found" (ex-message e)))
        (is (= {:id "test" :status 404 :request-method :get}
               (select-keys (ex-data e) [:id :status :request-method]))))
      (finally (client/shutdown c)))))

(deftest sql-statement
  (let [c (new-client)]
    (try
      (let [{sid :sessionHandle oid :operationHandle}
            (client/execute-statement c "SELECT * FROM (VALUES (1, 'a'), (2, 'b')) AS t(n, s)")
            end (+ (System/currentTimeMillis) 180000)
            rows (loop [r (client/sql-results c sid oid) rows []]
                   (let [rows (into rows (map :fields) (get-in r [:results :data]))
                         token (some->> (:nextResultUri r) (re-find #"result/(\d+)") second)]
                     (if (or (nil? token) (> (System/currentTimeMillis) end))
                       rows
                       (do (when (= "NOT_READY" (:resultType r)) (Thread/sleep 300))
                           (recur (client/sql-results c sid oid token) rows)))))]
        (is (= [[1 "a"] [2 "b"]] rows))
        (is (= sid (client/session-handler c)))
        (client/delete-sql-session c)
        (is (false? (client/sql-session-exists? c sid))))
      (finally (client/shutdown c)))))

(deftest validate-flink
  (is (:valid? (validation/validate :flink {:url (flink/flink-url)})))
  (let [closed (with-open [s (java.net.ServerSocket. 0)] (.getLocalPort s))
        r (validation/validate :flink {:url (str "http://127.0.0.1:" closed)})]
    (is (false? (:valid? r)))
    (is (re-find #"cannot be reached" (:message r))))
  (is (re-find #"soon" (:message (validation/validate :flink {:url (flink/flink-url) :timeout "soon"}))))
  (is (= {:valid? false :message "The Flink REST URL is missing"} (validation/validate :flink {}))))
