(ns flex.flink.snapshots-test
  (:require [clojure.test :refer [deftest is testing]]
            [flex.flink.snapshots :as fs]
            [ixveza.snapshot :as snapshot]))

(def prev {:now 1000 :checkpoint-metrics {:numberOfFailedCheckpoints 3}
           :vertices [{:id "a" :metrics {:read-records 100 :write-bytes 50 :accumulated-busy-time 200}}]})

(def cur {:jid "j" :state "RUNNING" :now 3000 :checkpoint-metrics {:numberOfFailedCheckpoints 5}
          :vertices [{:id "a" :metrics {:read-records 300 :write-bytes 40 :accumulated-busy-time 1200}}
                     {:id "b" :metrics {:read-records 7}}]})

(def a (first (:vertices cur)))

(deftest vertex-deltas
  (testing "per second over the jobs' :now interval; none for a counter that went back"
    (is (= {:read-records 100.0 :accumulated-busy-time 500.0} (:rates (fs/vertex-deltas cur prev 99 a)))))
  (testing "over delta-ms when the jobs carry no :now"
    (is (= 20.0 (get-in (fs/vertex-deltas (dissoc cur :now) prev 10000 a) [:rates :read-records]))))
  (testing "none for a new vertex, without a previous capture or a positive interval"
    (is (nil? (:rates (fs/vertex-deltas cur prev 1 (second (:vertices cur))))))
    (is (nil? (:rates (fs/vertex-deltas cur nil nil a))))
    (is (nil? (:rates (fs/vertex-deltas (dissoc cur :now) (dissoc prev :now) 0 a))))))

(deftest failed-checkpoints-delta
  (is (= 2 (fs/failed-checkpoints-delta cur prev)))
  (testing "the current count after a restart, nil without a previous count"
    (is (= 1 (fs/failed-checkpoints-delta {:checkpoint-metrics {:numberOfFailedCheckpoints 1}} prev)))
    (is (nil? (fs/failed-checkpoints-delta cur {})))))

(deftest last-activity
  (is (= 30 (fs/last-activity {:timestamps {:CREATED 10 :RUNNING 30 :FAILED 0}})))
  (is (nil? (fs/last-activity {:timestamps {:FAILED 0}}))))

(deftest job-aggregation-and-metrics
  (let [data (snapshot/aggregation :flink/job cur prev 2000)
        rows (into {} (map (juxt :name :value)) (snapshot/metrics :flink/job data))]
    (is (= 2 (:failed-checkpoints-delta data)))
    (is (= {"flink.job.state" 2 "flink.job.read-records" 307 "flink.job.read-records-rate" 100.0
            "flink.job.max-busy-ms-per-s" 500.0 "flink.job.checkpoint.failed-delta" 2}
           (select-keys rows ["flink.job.state" "flink.job.read-records" "flink.job.read-records-rate"
                              "flink.job.max-busy-ms-per-s" "flink.job.checkpoint.failed-delta"])))
    (is (every? #(= [:flink/job "j"] (:taxon %)) (snapshot/metrics :flink/job data)))))
