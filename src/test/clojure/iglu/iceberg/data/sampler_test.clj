(ns iglu.iceberg.data.sampler-test
  (:require [clojure.test :refer [deftest is testing use-fixtures]]
            [iceberg.test.catalog :as tc]
            [iglu.iceberg.data.sampler :as sampler]
            [iglu.iceberg.data.sampler.workers :as workers]
            [instruct.system :as system]))

(def ^:dynamic *env* nil)

(defn- row [i]
  {:id i :name (str "n" i) :tags (mapv #(str "t" i "-" %) (range 3)) :attrs {"color" (if (even? i) "red" "blue")}
   :point {:x (double i) :y 0.0}})

(defn- with-table [f]
  (let [catalog (tc/catalog)
        table (tc/append! (tc/append! (tc/create-table catalog "db.t") (map row (range 10))) (map row (range 10 20)))
        workers (system/effect ::system/init :ixveza/sampler-workers {:threads 2})]
    (binding [*env* {:catalog (:catalog catalog) :dir (:dir catalog) :workers workers :first (.snapshotId (first (.snapshots table)))}]
      (try (f) (finally (system/effect ::system/halt :ixveza/sampler-workers workers) (tc/close! catalog))))))

(use-fixtures :once with-table)

(defn- query [request & [state]]
  (let [messages (atom [])
        this {:workers (:workers *env*)
              :sampler (merge (sampler/sample-state {:catalog (:catalog *env*) :timeout-ms 10000}) {:batch-size 4} state)}]
    @(workers/submit-query this #(swap! messages conj %) (merge {:namespace ["db"] :table "t"} request))
    @messages))

(defn- rows [messages] (mapcat :records messages))

(deftest messages-in-order
  (let [messages (query {})
        types (map :type messages)]
    (is (= [:phase :phase] (take 2 types)))
    (is (= [:planning :scanning] (map :phase (take 2 messages))))
    (is (= "id" (:name (first (:columns (second messages))))))
    (is (re-matches #"(pr?)+s" (apply str (map (comp first name) (drop 2 types)))))
    (is (= (range 20) (sort (map :id (rows messages)))))
    (is (= (row 3) (select-keys (some #(when (= 3 (:id %)) %) (rows messages)) (keys (row 3)))))
    (is (every? #(<= (count (:records %)) 4) (filter :records messages)))
    (is (= {:type :stats :scanned 20 :matched 20 :reason :complete :limit 100} (last messages)))))

(deftest filter-projection-and-limit
  (testing "a kJQ filter with a projection of an index, a struct field and a map key"
    (let [messages (query {:filter ".id > 15" :projection ".tags[1], .point.x, .attrs.color, .id"})]
      (is (= (second messages) (assoc (second messages) :columns (filter (comp #{"id" "tags" "attrs" "point"} :name) (:columns (second messages))))))
      (is (= [{:id 17 :tags ["t17-1"] :point {:x 17.0} :attrs {"color" "blue"}}] (filter #(= 17 (:id %)) (rows messages))))
      (is (= [16 17 18 19] (sort (map :id (rows messages)))))
      (is (= [20 4 :complete] ((juxt :scanned :matched :reason) (last messages))))))
  (testing "a slice, the limit reached"
    (let [messages (query {:projection ".tags[:2]" :limit 3})]
      (is (= 3 (count (rows messages))))
      (is (every? #(= 2 (count (:tags %))) (rows messages)))
      (is (= [3 :limit 3] ((juxt :matched :reason :limit) (last messages))))))
  (testing "queries stopped at the limit, with a client slow to take each message, leave no producer thread nor open file"
    (let [this {:workers (:workers *env*) :sampler (merge (sampler/sample-state {:catalog (:catalog *env*)}) {:batch-size 1})}
          left #(concat (filter (fn [^Thread thread] (.startsWith (.getName thread) "inspect-iceberg")) (keys (Thread/getAllStackTraces)))
                        (filter (fn [^java.io.File file] (.contains (.getCanonicalPath file) (str (:dir *env*) "/warehouse"))) (.listFiles (java.io.File. "/proc/self/fd"))))]
      (doseq [micros [200 400 800 1600] _ (range 5)]
        @(workers/submit-query this (fn [_] (java.util.concurrent.locks.LockSupport/parkNanos (* 1000 micros))) {:namespace ["db"] :table "t" :limit 9}))
      (is (empty? (loop [tries 30] (let [remaining (left)] (if (or (empty? remaining) (zero? tries)) remaining (do (Thread/sleep 100) (recur (dec tries)))))))))))

(deftest time-travel-and-timeout
  (let [messages (query {:as-of "snapshot" :snapshot-id (:first *env*)})]
    (is (= (:first *env*) (:snapshot-id (second messages))))
    (is (= (range 10) (sort (map :id (rows messages))))))
  (is (= [0 :timeout] ((juxt :matched :reason) (last (query {} {:timeout-ms 0}))))))

(deftest refused-queries
  (doseq [[request message]
          [[{:filter ".id >"} #"Invalid filter.*"]
           [{:projection ".nope, .id"} #"Unknown column: .nope"]
           [{:projection (apply str (repeat 11 ".id "))} #"Too many columns: 11, at most 10"]
           [{:projection ".tags[0] .tags[1:2]"} #"Conflicting projections at .tags"]
           [{:projection ".point .point.x"} #"Conflicting projections at .point"]
           [{:projection ".id["} #"Invalid projection at line 1, column \d+"]
           [{:limit 301} #"Limit must be a number from 1 to 300"]
           [{:table "none"} #"Table db.none not found"]
           [{:as-of "snapshot" :snapshot-id 1} #"Snapshot 1 not found"]]]
    (let [messages (query request)]
      (is (every? #{:phase} (map :type (butlast messages))) (pr-str request))
      (is (re-matches message (str (:message (last messages)))) (pr-str request)))))
