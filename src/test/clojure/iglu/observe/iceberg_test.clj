(ns iglu.observe.iceberg-test
  (:require [clojure.test :refer [deftest is testing]]
            [iceberg.test.catalog :as tc]
            [ixveza.compute :as compute]
            [ixveza.materializer :as materializer]
            [ixveza.metric :as metric]
            [iglu.compute]
            [iglu.observe.iceberg :as obs]))

(defn- rows [ids] (for [i ids] {:id i :name (str "n" i) :cat (if (even? i) "a" "b") :amount 1.0}))

(defn- by-name [view] (into {} (map (juxt :name identity)) view))

(defn- metric [m taxon name]
  (some #(when (and (= name (:name %)) (= taxon (:taxon %))) (:value %)) (materializer/metrics m "cat")))

(defn- cycle!
  "Runs one cycle; returns [record!-result [[ns name] ...] of the tables captured afresh]."
  [state]
  (let [captured (atom #{})
        orig @#'obs/capture-table-info]
    [(with-redefs-fn {#'obs/capture-table-info
                      (fn [id & args] (swap! captured conj [(:namespace id) (:name id)]) (apply orig id args))}
       #(obs/capture-telemetry "cat" state))
     @captured]))

(deftest observation-cycles
  (let [c (tc/catalog)
        m (materializer/materializer)
        state {:catalog-id "cat" :catalog (:catalog c) :materializer m :parallelism 2}
        orders (tc/create-table c "sales.orders" [[:identity "cat"]])]
    (try
      (tc/append! (tc/create-table c "sales.refunds") (rows [1 2]))
      (tc/create-table c "ops.events")
      (tc/append! orders (rows (range 10)))
      (let [[r1 fresh1] (cycle! state)
            tables (by-name (get-in r1 [:views :iceberg/tables]))]
        (testing "first cycle captures every table with its statistics and health"
          (is (= #{[["sales"] "orders"] [["sales"] "refunds"] [["ops"] "events"]} fresh1))
          (is (= 3 (count tables)))
          (is (= [10 10 2] ((juxt :active-records :total-records :partition-count) (tables "orders"))))
          (is (= [2 1] ((juxt :active-records :active-files) (tables "refunds"))))
          (is (= [0 0 nil] ((juxt :active-records :snapshot-count :latest-snapshot-ms) (tables "events"))))
          (is (every? #(= 7 (count (:health %))) (vals tables)))
          (is (not-any? :state (vals tables)))
          (is (= {:namespace-count 2 :table-count 3 :records-total 12}
                 (select-keys (get-in r1 [:views :iceberg/catalog-summary]) [:namespace-count :table-count :records-total])))
          (is (= 10 (metric m [:iceberg/table "sales" "orders"] "table.record-count")))
          (is (= 3 (metric m nil "iceberg.catalog.table.count"))))
        (testing "the table-state view stays on the server"
          (is (not (contains? compute/snapshot-keys :iceberg/table-state)))
          (is (every? :state (vals (materializer/view m "cat" :iceberg/table-state)))))
        (tc/append! orders (rows (range 10 15)))
        (-> orders .updateSchema (.addColumn "note" (org.apache.iceberg.types.Types$StringType/get)) .commit)
        (let [[r2 fresh2] (cycle! state)
              tables2 (by-name (get-in r2 [:views :iceberg/tables]))
              full (by-name (get-in (obs/capture-telemetry "cat" (assoc state :materializer (materializer/materializer)))
                                    [:views :iceberg/tables]))
              stats [:active-records :active-files :total-records :total-files :total-size-bytes
                     :active-small-files :partition-count :partition-skew :snapshot-count]]
          (testing "a second cycle reuses unchanged captures and computes the changed table again"
            (is (= #{[["sales"] "orders"]} fresh2))
            (is (= 15 (:active-records (tables2 "orders"))))
            (is (= 5 (get-in tables2 ["orders" :deltas :active-records :delta])))
            (is (= [0 1] (sort (keys (get-in (materializer/view m "cat" :iceberg/table-state)
                                             [[["sales"] "orders"] :state :schema-changed-times])))))
            (is (= (select-keys (tables "refunds") stats) (select-keys (tables2 "refunds") stats))))
          (testing "incremental statistics equal a capture from scratch"
            (is (= (select-keys (full "orders") stats) (select-keys (tables2 "orders") stats))))))
      (testing "a failed partition capture is recorded and not reused"
        (let [s1 (assoc state :materializer (materializer/materializer))
              [r] (with-redefs [iglu.observe.partitions/file-counts (fn [& _] (throw (ex-info "boom" {})))] (cycle! s1))
              [r2 fresh] (cycle! s1)]
          (is (:partition-error (first (get-in r [:views :iceberg/tables]))))
          (is (= 3 (count fresh)))
          (is (not-any? :partition-error (get-in r2 [:views :iceberg/tables])))))
      (testing "a table that fails to load keeps its prior capture with :load-error"
        (let [[r] (with-redefs [obs/load-table (fn [& _] (throw (ex-info "gone" {})))] (cycle! state))
              orders (by-name (get-in r [:views :iceberg/tables]))]
          (is (every? :load-error (vals orders)))
          (is (= 15 (:active-records (orders "orders"))))))
      (testing "the derivation's signal metrics are stored"
        (with-redefs [iceberg.health.thresholds/thresholds
                      (assoc iceberg.health.thresholds/thresholds :snapshot-count {:warn 0 :alert 1})]
          (cycle! state))
        (is (= 2 (metric m nil "signals.table.snapshot-count.total")))
        (is (= 2 (metric m nil "signals.table.small-files.total")))
        (is (= [0 2 71] (map #(metric m nil (str "signals.health." %)) ["warns" "errors" "score"])))
        (is (= 23 (count (metric/metrics :iglu)))))
      (testing "totals leave the files of expired snapshots"
        (tc/overwrite! orders (rows [0]))
        (cycle! state)
        (-> orders .expireSnapshots (.expireOlderThan (inc (System/currentTimeMillis))) (.retainLast 1) .commit)
        (is (= [8 8] ((juxt :active-records :total-records)
                      ((by-name (get-in (first (cycle! state)) [:views :iceberg/tables])) "orders")))))
      (testing "the job runs a cycle and never throws"
        (is (map? ((obs/iceberg-telemetry-job :observation/iceberg (dissoc state :parallelism)))))
        (is (nil? ((obs/iceberg-telemetry-job :observation/iceberg (assoc state :materializer nil))))))
      (testing "dropped tables leave no metric rows or snapshots"
        (doseq [t ["sales.orders" "sales.refunds" "ops.events"]]
          (.dropTable (:catalog c) (org.apache.iceberg.catalog.TableIdentifier/parse t)))
        (cycle! state)
        (is (= [0 nil] [(metric m nil "iceberg.catalog.table.count")
                        (some (comp #{:iceberg/table :iceberg/table-state} :type) (materializer/snapshots m "cat"))]))
        (is (not-any? #(= :iceberg/table (first (:taxon %))) (materializer/metrics m "cat"))))
      (finally (tc/close! c)))))
