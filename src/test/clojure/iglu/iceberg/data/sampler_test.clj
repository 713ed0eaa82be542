(ns iglu.iceberg.data.sampler-test
  (:require [clojure.test :refer [deftest is testing use-fixtures]]
            [iglu.iceberg.data.sampler :as sampler]
            [instruct.system :as system]
            [iglu.iceberg.data.sampler.workers :as workers])
  (:import [org.apache.iceberg CatalogUtil FileFormat Schema]
           [org.apache.iceberg.catalog Namespace TableIdentifier]
           [org.apache.iceberg.data GenericAppenderFactory GenericRecord]
           [org.apache.iceberg.encryption EncryptedFiles]
           [org.apache.iceberg.types Types$IntegerType Types$ListType Types$LongType Types$MapType Types$NestedField
            Types$StringType Types$StructType]
           [java.nio.file Files]))

(def ^:dynamic *env* nil)

(defn- field [id n t] (Types$NestedField/optional (int id) n t))

(defn- record [schema id]
  (let [order (.type (.findField schema "order"))
        item (.elementType (.asListType (.type (.findField schema "order.items"))))
        it #(doto (GenericRecord/create (.asStructType item)) (.setField "sku" (str "s" id "-" %)) (.setField "qty" (int %)))]
    (doto (GenericRecord/create schema)
      (.setField "id" id)
      (.setField "order" (doto (GenericRecord/create (.asStructType order)) (.setField "items" (mapv it (range 3)))))
      (.setField "attrs" {"color" (if (even? id) "red" "blue")}))))

(defn- append! [table dir ids]
  (let [w (.newDataWriter (GenericAppenderFactory. (.schema table))
                          (EncryptedFiles/plainAsEncryptedOutput (.newOutputFile (.io table) (str dir "/f" (first ids) ".parquet")))
                          FileFormat/PARQUET nil)]
    (doseq [i ids] (.write w (record (.schema table) i)))
    (.close w)
    (.commit (.appendFile (.newAppend table) (.toDataFile w)))))

(defn- with-table [f]
  (let [dir (str (Files/createTempDirectory "sampler" (make-array java.nio.file.attribute.FileAttribute 0)))
        catalog (CatalogUtil/loadCatalog "org.apache.iceberg.jdbc.JdbcCatalog" "test"
                                         {"uri" (str "jdbc:sqlite:" dir "/c.db") "warehouse" (str "file://" dir)
                                          "jdbc.schema-version" "V1"} (org.apache.hadoop.conf.Configuration.))
        item (Types$StructType/of [(field 6 "sku" (Types$StringType/get)) (field 7 "qty" (Types$IntegerType/get))])
        schema (Schema. [(Types$NestedField/required 1 "id" (Types$LongType/get))
                         (field 2 "order" (Types$StructType/of [(field 3 "items" (Types$ListType/ofOptional 4 item))]))
                         (field 8 "attrs" (Types$MapType/ofOptional 9 10 (Types$StringType/get) (Types$StringType/get)))])
        _ (.createNamespace catalog (Namespace/of (into-array ["db"])))
        table (.createTable catalog (TableIdentifier/of (into-array ["db" "t"])) schema)
        workers (system/effect ::system/init :ixveza/sampler-workers {:threads 2})]
    (append! table dir (range 10))
    (append! table dir (range 10 20))
    (binding [*env* {:catalog catalog :workers workers :first (.snapshotId (first (.snapshots table)))}]
      (try (f) (finally (system/effect ::system/halt :ixveza/sampler-workers workers) (.close catalog))))))

(use-fixtures :once with-table)

(defn- query [request & [state]]
  (let [messages (atom [])
        this {:workers (:workers *env*)
              :sampler (merge (sampler/sample-state {:catalog (:catalog *env*) :timeout-ms 10000}) {:batch-size 4} state)}]
    @(workers/submit-query this #(swap! messages conj %) (merge {:namespace ["db"] :table "t"} request))
    @messages))

(defn- rows [messages] (mapcat :records messages))

(deftest messages-in-order
  (let [ms (query {})
        types (map :type ms)]
    (is (= [:phase :phase] (take 2 types)))
    (is (= [:planning :scanning] (map :phase (take 2 ms))))
    (is (= ["id" "order" "attrs"] (map :name (:columns (second ms)))))
    (is (re-matches #"(pr?)+s" (apply str (map (comp first name) (drop 2 types)))))
    (is (= (range 20) (sort (map :id (rows ms)))))
    (is (every? #(<= (count (:records %)) 4) (filter :records ms)))
    (is (= {:type :stats :scanned 20 :matched 20 :reason :complete :limit 100} (last ms)))))

(deftest filter-projection-and-limit
  (testing "a kJQ filter with a projection of an index, a map key and a slice"
    (let [ms (query {:filter ".id > 15" :projection ".order.items[1].sku, .attrs.color, .id"})]
      (is (= #{{:id 17 :order {:items [{:sku "s17-1"}]} :attrs {"color" "blue"}}}
             (set (filter #(= 17 (:id %)) (rows ms)))))
      (is (= [16 17 18 19] (sort (map :id (rows ms)))))
      (is (= [20 4 :complete] ((juxt :scanned :matched :reason) (last ms))))))
  (testing "a slice, the limit reached"
    (let [ms (query {:projection ".order.items[:2].qty" :limit 3})]
      (is (= (repeat 3 {:order {:items [{:qty 0} {:qty 1}]}}) (rows ms)))
      (is (= [3 :limit 3] ((juxt :matched :reason :limit) (last ms)))))))

(deftest time-travel-and-timeout
  (let [ms (query {:as-of "snapshot" :snapshot-id (:first *env*)})]
    (is (= (:first *env*) (:snapshot-id (second ms))))
    (is (= (range 10) (sort (map :id (rows ms))))))
  (is (= [0 :timeout] ((juxt :matched :reason) (last (query {} {:timeout-ms 0}))))))

(deftest refused-queries
  (doseq [[request message]
          [[{:filter ".id >"} #"Invalid filter.*"]
           [{:projection ".nope, .id"} #"Unknown column: .nope"]
           [{:projection (apply str (repeat 11 ".id "))} #"Too many columns: 11, at most 10"]
           [{:projection ".order.items[0].sku .order.items[1:2].qty"} #"Conflicting projections at .order.items"]
           [{:projection ".order .order.items"} #"Conflicting projections at .order"]
           [{:projection ".id["} #"Invalid projection at line 1, column \d+"]
           [{:limit 301} #"Limit must be a number from 1 to 300"]
           [{:table "none"} #"Table db.none not found"]
           [{:as-of "snapshot" :snapshot-id 1} #"Snapshot 1 not found"]]]
    (let [ms (query request)]
      (is (every? #{:phase} (map :type (butlast ms))) (pr-str request))
      (is (re-matches message (str (:message (last ms)))) (pr-str request)))))
