(ns iceberg.small-test
  (:require [clojure.test :refer [deftest is]]
            [iceberg.timing :refer [timed]]
            [iceberg.health.thresholds :as t]))

(deftest timed-returns-and-rethrows
  (is (= 42 (timed :scan {:table "db.t"} (constantly 42))))
  (is (thrown-with-msg? IllegalStateException #"boom"
                        (timed :scan {} #(throw (IllegalStateException. "boom"))))))

(deftest small-file-below-threshold
  (is (t/small-file? (dec (* 100 1024 1024))))
  (is (not (t/small-file? (* 100 1024 1024)))))

(deftest health-status-below-between-above
  (doseq [[signal below between above] [[:partition-skew 2.0 5.0 11.0] [:small-file-count 10.0 30.0 60.0]
                                        [:snapshot-count 50 200 600] [:partition-count 10 6000 20000]
                                        [:manifest-count 100 101 501] [:file-count 10 20000 60000]
                                        [:delete-file-count 1 200 900] [:delete-ratio 0.05 0.2 0.5]
                                        [:snapshot-age 1 10 31] [:manifest-size 1 (* 200 1024 1024) (* 600 1024 1024)]
                                        [:large-file-pct 10.0 30.0 70.0]]]
    (is (= [:healthy :warn :alert] (map #(t/health-status signal %) [below between above])) (str signal)))
  (is (= :healthy (t/health-status :snapshot-count nil)))
  (is (nil? (t/health-status :no-such-signal 1))))
