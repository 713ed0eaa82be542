(ns iceberg.snapshots-test
  (:require [clojure.test :refer [deftest is]]
            [iceberg.snapshots :as sn]
            [iceberg.test.catalog :as c]))

(defn- changes [t id] (.build (.snapshot (sn/changes-builder-for t) (.snapshot t (long id)))))
(defn- total [t k] (reduce + (map #(sn/parse-summary-long (.summary %) k) (.snapshots t))))

(deftest file-stats
  (let [catalog (c/catalog) t (c/create-table catalog "db.s")]
    (try
      (c/append! t [{:id 1} {:id 2}])
      (c/append! t [{:id 3}])
      (let [s1 (.currentSnapshot t)
            all1 (sn/all-files-stats t)
            active1 (sn/active-files-stats t s1)]
        (is (= [2 3 2] ((juxt :count :records :small-files-count) active1)))
        (c/append! t [{:id 4} {:id 5}])
        (c/delete-rows! t "id" 4)
        (c/overwrite! t [{:id 9}])
        (let [cur (.currentSnapshot t)
              ids (sn/ids-between t (.snapshotId s1) (.snapshotId cur))
              summary (.summary cur)]
          (is (= 3 (count ids)))
          (is (= (sn/active-files-stats t cur)
                 {:count 1 :records 1 :size-bytes (sn/parse-summary-long summary "total-files-size") :small-files-count 1}
                 (apply merge-with + active1 (map #(sn/snap-changes-stats (changes t %)) ids))))
          (is (= (sn/all-files-stats t)
                 {:count 5 :records 7 :size-bytes (total t "added-files-size")}
                 (apply merge-with + all1 (map #(sn/summary->added-stats (.summary (.snapshot t (long %)))) ids))))
          (doseq [s (.snapshots t)
                  :let [keys ["added-data-files" "added-records" "added-files-size" "deleted-data-files"
                              "deleted-records" "removed-files-size"]]]
            (is (= (select-keys (.summary s) keys) (select-keys (sn/snap-changes->summary t (changes t (.snapshotId s))) keys))))
          (is (sn/has-summary-stats? t))
          (is (= [] (sn/ids-between t (.snapshotId cur) (.snapshotId cur))))
          (is (= (reverse (map #(.snapshotId %) (rest (.snapshots t))))
                 (sn/ids-between t (.snapshotId (first (.snapshots t))) (.snapshotId cur))))
          (-> t .manageSnapshots (.rollbackTo (.snapshotId s1)) .commit)
          (-> t .updateSchema (.addColumn "extra" (org.apache.iceberg.types.Types$IntegerType/get)) .commit)
          (c/append! t [{:id 10}])
          (let [new (.currentSnapshot t)]
            (is (sn/is-ancestor? t (.snapshotId new) (.snapshotId s1)))
            (is (not (sn/is-ancestor? t (.snapshotId new) (.snapshotId cur))))
            (is (= {0 (.timestampMillis (first (.snapshots t))) 1 (.timestampMillis new)} (sn/schema-first-snapshot-ms t)))
            (is (= {:snapshot-id (.snapshotId new) :parent-id (.snapshotId s1) :operation "append" :schema-id 1}
                   (select-keys (last (sn/list-snapshots t)) [:snapshot-id :parent-id :operation :schema-id]))))))
      (finally (c/close! catalog)))))

(deftest summaries
  (is (= {:count 2 :records 3 :size-bytes 209715210 :small-files-count 1}
         (sn/compute-data-files-stats [{:records 1 :size-bytes 10} {:records 2 :size-bytes (* 200 1024 1024)}])))
  (is (= 0 (sn/parse-summary-long {} "added-records")))
  (is (= {"total-data-files" "2" "total-records" "3" "total-files-size" "4"}
         (sn/total-stats->summary {:count 2 :records 3 :size-bytes 4}))))
