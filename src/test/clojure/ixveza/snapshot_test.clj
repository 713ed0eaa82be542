(ns ixveza.snapshot-test
  (:require [clojure.test :refer [deftest is]]
            [instruct.system :as system]
            [ixveza.compute :as compute]
            [ixveza.materializer :as mat]
            [ixveza.observation :as observation]
            [ixveza.sampler.workers :as workers]
            [ixveza.setup.validation :as validation]
            [ixveza.snapshot :as snapshot]))

(defmethod observation/observe :test/probe [_ state _ {:keys [n]}] (* n (:factor state)))

(defmethod snapshot/snapshots :test/probe [_ _ {:keys [n]} observation]
  [{:type :test/counter :key n :data {:n observation}}])

(deftest capture-runs-plan-in-order
  (let [snaps (observation/capture "d" "j" {:factor 10} {} [{:type :test/probe :n 1} {:type :test/probe :n 2}])]
    (is (= [{:n 10} {:n 20}] (map :data snaps)))
    (is (every? #(and (= "d" (:domain-id %)) (= "j" (:job-id %)) (pos-int? (:captured %))) snaps))))

(defmethod snapshot/aggregation? :test/counter [_] true)
(defmethod snapshot/aggregation :test/counter [_ data prev delta-ms]
  (assoc data :rate (when prev (/ (- (:n data) (:n prev)) delta-ms))))
(defmethod snapshot/tenant-taxon :test/counter [_ s] [:t (:key s)])
(defmethod compute/snapshot->dependencies :test/counter [_ _] #{:test/total})
(defmethod snapshot/materialize :test/total [_ _ snaps prior]
  {:sum (reduce + (map (comp :n :data) snaps)) :cycles (inc (:cycles prior 0))})
(defmethod snapshot/metrics :test/counter [_ data] [{:name "counter.n" :value (:n data) :taxon nil}])
(defmethod snapshot/metrics :test/total [_ v] [{:name "total.sum" :value (:sum v) :taxon nil}])
(defmethod snapshot/derivation-command :test/signal [_ _] :test/total)
(defmethod snapshot/derivation :test/signal [_ view] (> (:sum view) 10))
(defmethod snapshot/derivation-metrics :test/signal [_ v] [{:name "signal" :value (if v 1 0) :taxon nil}])
(defmethod snapshot/derivation-command :test/absent [_ _] :test/nothing)

(defn- counter [n captured] {:type :test/counter :key "c" :data {:n n} :captured captured})

(deftest record-two-cycles
  (let [m (system/effect ::system/init :ixveza/materializer {})
        first-cycle (snapshot/record! m "d" [(counter 4 1000)])
        second-cycle (snapshot/record! m "d" [(counter 14 3000)])]
    (is (= {:n 4 :rate nil} (:data (first (:snapshots first-cycle)))))
    (is (= [{:n 14 :rate 1/200}] (map :data (mat/snapshots m "d"))))
    (is (= [:t "c"] (:taxon (mat/snapshot m "d" :test/counter "c"))))
    (is (= {:sum 14 :cycles 2} (mat/view m "d" :test/total)))
    (is (= {:test/signal true} (mat/derivations m "d") (:derivations second-cycle)))
    (is (= #{["counter.n" 14] ["total.sum" 14] ["signal" 1]}
           (set (map (juxt :name :value) (mat/metrics m "d")))
           (set (map (juxt :name :value) (:metrics second-cycle)))))
    (is (= ["d"] (mat/domains m)))))

(defmethod workers/handle-work :test/echo [{:keys [x]}] [(.getName (Thread/currentThread)) x])

(deftest work-reaches-handle-work-on-pool
  (let [pool (system/effect ::system/init :ixveza/sampler-workers {:threads 1})]
    (try
      (let [[thread x] @(workers/submit! pool {:type :test/echo :x 7})]
        (is (= 7 x))
        (is (not= thread (.getName (Thread/currentThread)))))
      (is (thrown? java.util.concurrent.ExecutionException @(workers/submit! pool {:type :test/none})))
      (finally (system/effect ::system/halt :ixveza/sampler-workers pool)))))

(defmethod validation/validate :test/thing [_ {:keys [ok]}] {:valid? ok :message "checked"})

(deftest validate-dispatch
  (is (= {:valid? true :message "checked"} (validation/validate :test/thing {:ok true})))
  (is (false? (:valid? (validation/validate :test/other {})))))
