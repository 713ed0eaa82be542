(ns iceberg.table-test
  (:require [clojure.datafy :refer [datafy]]
            [clojure.test :refer [deftest is testing]]
            [iceberg.table :as table]
            [iceberg.test.catalog :as c])
  (:import (java.nio ByteBuffer)
           (java.time OffsetDateTime)))

(defn- ts [s] (OffsetDateTime/parse s))

(deftest datafy-summary-details
  (let [catalog (c/catalog)
        t (c/create-table catalog "db.t" [[:identity "cat"]])]
    (try
      (c/append! t [{:id 1 :cat "a"}])
      (-> t .replaceSortOrder (.desc "id") .commit)
      (-> t .manageSnapshots (.createTag "v1" (.snapshotId (.currentSnapshot t))) .commit)
      (-> t .updateProperties (.set "write.format.default" "ORC") (.set "gc.enabled" "FALSE")
          (.set "commit.retry.num-retries" "7") .commit)
      (let [sid (.snapshotId (.currentSnapshot t))
            m (datafy t)]
        (is (= {:name "test.db.t" :format-version 2 :snapshot-id sid :spec-id 0 :schema-id 0 :sort-order-id 1}
               (select-keys m [:name :format-version :snapshot-id :spec-id :schema-id :sort-order-id])))
        (is (= {"main" {:snapshot-id sid :type :branch :min-snapshots-to-keep nil :max-snapshot-age-ms nil :max-ref-age-ms nil}
                "v1" {:snapshot-id sid :type :tag :min-snapshots-to-keep nil :max-snapshot-age-ms nil :max-ref-age-ms nil}}
               (:refs m)))
        (is (= {:spec-id 0 :fields [{:name "cat" :field-id 1000 :source-id 3 :transform "identity"}]} (datafy (.spec t))))
        (is (= {:order-id 1 :fields [{:source-id 1 :source-name "id" :transform "identity" :direction "DESC" :null-order "NULLS LAST"}]}
               (datafy (.sortOrder t))))
        (is (= {:id 1 :name "id" :type "long" :required? true :doc nil} (first (:fields (datafy (.schema t))))))
        (is (= {:schema-id 0 :count 9 :ids []} (let [s (datafy (.schema t))] {:schema-id (:schema-id s) :count (count (:fields s)) :ids (:identifier-field-ids s)})))
        (let [s (table/summary t)]
          (is (= {:branch-count 1 :tag-count 1 :partitioned? true :sorted? true :column-count 9 :snapshot-id sid}
                 (select-keys s [:branch-count :tag-count :partitioned? :sorted? :column-count :snapshot-id])))
          (is (= {:file-format "ORC" :compression-codec "zlib" :gc-enabled? false :commit-num-retries 7
                  :target-file-size-bytes 536870912 :delete-mode "copy-on-write" :distribution-mode nil}
                 (select-keys (:write-config s) [:file-format :compression-codec :gc-enabled? :commit-num-retries
                                                 :target-file-size-bytes :delete-mode :distribution-mode]))))
        (-> t .updateSchema (.addColumn "extra" (org.apache.iceberg.types.Types$IntegerType/get)) .commit)
        (let [d (table/details t)]
          (is (= [0 1] (sort (keys (:schemas d)))))
          (is (= {:name "extra" :type-label "int" :required? false} (last (:columns d))))
          (is (= "ORC" (get (:properties d) "write.format.default")))))
      (finally (c/close! catalog)))))

(deftest rows
  (let [catalog (c/catalog)
        t (c/create-table catalog "db.rows")]
    (try
      (c/append! t [{:id 1 :name "a" :ts (ts "2024-01-01T10:00:00Z") :tags ["x" "y"] :attrs {"k" "v"}
                     :point {:x 1.0 :y 2.0} :data (ByteBuffer/wrap (.getBytes "hi"))}
                    {:id 2 :data (ByteBuffer/wrap (byte-array [-1]))}])
      (let [s1 (.snapshotId (.currentSnapshot t))]
        (c/append! t [{:id 3}])
        (is (= 2 (count (:rows (table/fetch-rows t 2)))))
        (is (= {:id 1 :name "a" :cat nil :ts "2024-01-01T10:00Z" :amount nil :tags ["x" "y"] :attrs {"k" "v"}
                :point {:x 1.0 :y 2.0} :data "hi"}
               (first (filter #(= 1 (:id %)) (:rows (table/fetch-rows t 3))))))
        (let [{:keys [rows-iterable columns output-columns]} (table/scan-rows t :snapshot-id s1 :columns ["id" "data"])]
          (is (= [{:id 1 :data "hi"} {:id 2 :data "/w=="}] (with-open [it rows-iterable] (vec it))))
          (is (= ["id" "data"] (map :name columns) (map :name output-columns))))
        (let [{:keys [rows-iterable columns output-columns]} (table/scan-rows t :columns ["id"] :has-predicate? true)]
          (is (= 3 (with-open [it rows-iterable] (count (vec it)))))
          (is (= [9 1] [(count columns) (count output-columns)]))))
      (finally (c/close! catalog)))))

(deftest values
  (let [b (doto (ByteBuffer/wrap (.getBytes "xabc")) .get)]
    (is (= ["abc" "YWJj" 1] [(table/serialize-byte-buffer b) (table/base64-encode b) (.position b)]))
    (is (nil? (table/decode-utf8 (ByteBuffer/wrap (byte-array [-61 40])))))
    (is (= "finance.analytics.transactions" (table/fqn ["finance" "analytics"] "transactions")))))
