(ns instruct.system-test
  (:require [clojure.test :refer [deftest is testing]]
            [instruct.env :as env]
            [instruct.system :as system]
            [ixveza.scheduler :as scheduler]))

(def events (atom []))

(derive :test/svc :test/service)
(derive :test/tick :cronut/job)

(defmethod system/effect [::system/init :test/part] [_ _ {:instruct/keys [id] :as v}]
  (swap! events conj [:init id])
  (when (:boom v) (throw (ex-info "boom" {})))
  (assoc v :started id))

(defmethod system/effect [::system/halt :test/part] [_ _ v]
  (swap! events conj [:halt (:started v)]))

(defmethod system/effect [::system/init :test/tick] [_ _ {:keys [runs daemon?]}]
  (fn [] (swap! runs inc) (reset! daemon? (.isDaemon (Thread/currentThread))) (throw (Exception. "each run fails"))))

(defn- part [id & kvs] (merge {:instruct/key :test/part :instruct/id id} (apply hash-map kvs)))

(deftest start-and-stop
  (reset! events [])
  (let [instrs [(part "app" :db (system/ref "db") :services (system/refs :test/service))
                {:instruct/key :test/svc :instruct/id "svc" :port 1 :db (system/ref "db")}
                (part "db" :url "x")]
        sys (system/start instrs)
        app (get-in sys [:values "app"])]
    (is (= ["db" "svc" "app"] (:order sys)))
    (is (= "x" (get-in app [:db :url])))
    (is (= {"svc" {:instruct/key :test/svc :instruct/id "svc" :port 1 :db (get-in sys [:values "db"])}}
           (:services app)))
    (system/stop sys)
    (is (= [[:init "db"] [:init "app"] [:halt "app"] [:halt "db"]] @events))))

(deftest failing-init-halts-started
  (reset! events [])
  (let [e (try (system/start [(part "db") (part "bad" :boom true :db (system/ref "db")) (part "later")])
               (catch clojure.lang.ExceptionInfo e e))]
    (is (= {:instruct/key :test/part :instruct/id "bad"} (ex-data e)))
    (is (= "boom" (ex-message (ex-cause e))))
    (is (= [[:init "db"] [:init "bad"] [:halt "db"]] @events))))

(deftest bad-references
  (is (thrown-with-msg? Exception #"Unknown instruction" (system/start [(part "a" :x (system/ref "nope"))])))
  (is (thrown-with-msg? Exception #"Cyclic" (system/start [(part "a" :x (system/ref "b"))
                                                           (part "b" :x (system/ref "a"))]))))

(deftest scheduler-runs-jobs-until-stopped
  (let [runs (atom 0)
        daemon? (atom nil)
        job {:instruct/key :test/tick :instruct/id "tick" :runs runs :daemon? daemon? :trigger {:interval-ms 10}}
        sys (system/start [(scheduler/instruction [job]) job])]
    (is (= ["tick" "scheduler"] (:order sys)))
    (loop [n 0] (when (and (< @runs 3) (< n 200)) (Thread/sleep 10) (recur (inc n))))
    (is (<= 3 @runs) "failing runs do not stop the schedule")
    (is (false? @daemon?) "the schedule keeps the JVM running after ixveza.platform/-main returns")
    (system/stop sys)
    (let [n @runs]
      (Thread/sleep 50)
      (is (= n @runs)))))

(defmethod env/inputs :test/part [_] {:url "TEST_URL" :user "TEST_USER"})

(deftest env-values
  (is (= {:url "u"} (env/values :test/part {:env {"TEST_URL" "u" "TEST_USER" " "}}))))
