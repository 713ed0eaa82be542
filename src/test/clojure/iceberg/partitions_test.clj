(ns iceberg.partitions-test
  (:require [clojure.test :refer [deftest is]]
            [iceberg.partitions :as pt]
            [iceberg.test.catalog :as c])
  (:import (java.nio ByteBuffer)
           (java.time OffsetDateTime)))

(def ^:private d1 (OffsetDateTime/parse "2024-01-01T10:00:00Z"))
(def ^:private d2 (OffsetDateTime/parse "2024-01-02T10:00:00Z"))

(deftest file-counts
  (let [catalog (c/catalog) t (c/create-table catalog "db.p" [[:identity "cat"]]) u (c/create-table catalog "db.u")]
    (try
      (c/append! t [{:id 1 :cat "a"} {:id 2 :cat "a"} {:id 3 :cat "b"}])
      (c/append! t [{:id 4 :cat "a"}])
      (let [s1 (.snapshotId (.currentSnapshot t)) prior (pt/file-counts t)]
        (is (= {[0 {"cat" "a"}] 2 [0 {"cat" "b"}] 1} prior))
        (c/evolve-spec! t [[:day "ts"]] [])
        (c/append! t [{:id 5 :cat "c" :ts d1} {:id 6 :cat "c" :ts d2} {:id 7 :cat "c" :ts d2}])
        (c/delete-rows! t "cat" "b")
        (c/delete-rows! t "id" 1)
        (c/overwrite! t [{:id 8 :cat "c" :ts d2}])
        (let [cur (.currentSnapshot t)
              expected {[0 {"cat" "a"}] 1 [1 {"cat" "a" "ts_day" nil}] 1 [1 {"cat" "c" "ts_day" 19723}] 1 [1 {"cat" "c" "ts_day" 19724}] 1}]
          (is (= expected (pt/file-counts t) (pt/incremental-file-counts t cur s1 prior)))
          (is (= prior (pt/incremental-file-counts t (.snapshot t (long s1)) s1 prior)))
          (is (= 4 (pt/partition-count expected)))
          (is (= {:partition {"cat" "c" "ts_day" 19724} :spec-id 1 :record-count 1 :file-count 1 :position-delete-file-count 0
                  :last-updated-snapshot-id (.snapshotId cur)}
                 (-> (filter #(= 19724 (get-in % [:partition "ts_day"])) (pt/serializable-stats t)) first
                     (select-keys [:partition :spec-id :record-count :file-count :position-delete-file-count :last-updated-snapshot-id]))))
          (-> t .manageSnapshots (.rollbackTo s1) .commit)
          (c/append! t [{:id 9 :cat "d"}])
          (is (= (assoc prior [1 {"cat" "d" "ts_day" nil}] 1)
                 (pt/file-counts t) (pt/incremental-file-counts t (.currentSnapshot t) (.snapshotId cur) {:bogus 5})))))
      (c/append! u [{:id 1}])
      (is (= [[] {}] [(pt/stats u) (pt/file-counts u)]))
      (let [s (.snapshotId (.currentSnapshot u))]
        (c/append! u [{:id 2}])
        (is (= {} (pt/incremental-file-counts u (.currentSnapshot u) s {})))
        (c/evolve-spec! u [[:identity "cat"]] [])
        (c/append! u [{:id 3 :cat "x"}])
        (is (= {[0 {}] 2 [1 {"cat" "x"}] 1} (pt/incremental-file-counts u (.currentSnapshot u) s {}))))
      (finally (c/close! catalog)))))

(deftest count-and-skew
  (is (= 2 (pt/partition-count {:a 3 :b 0 :c 1})))
  (is (= [2.0 nil nil] [(pt/skew {:a 10 :b 2 :c 3} 5) (pt/skew {} 5) (pt/skew {:a 1} 0)]))
  (is (= ["ab" "/w==" "u" 3] (map #'pt/serializable-value [(ByteBuffer/wrap (.getBytes "ab")) (byte-array [-1])
                                                            (org.apache.avro.util.Utf8. "u") 3]))))
