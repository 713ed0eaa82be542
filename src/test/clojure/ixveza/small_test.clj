(ns ixveza.small-test
  (:require [clojure.test :refer [deftest is]]
            [ixveza.product :as product]
            [ixveza.redact :refer [redact]]
            [ixveza.series :as series]))

(deftest register-names-products-for-the-licence-check
  (product/register)
  (is (= "PLATFORM" (:code (get @(resolve 'ixveza.license/products) "PLATFORM"))))
  (product/unregister)
  (is (= {} @(resolve 'ixveza.license/products))))

(deftest redact-masks-secrets-at-any-depth
  (is (= {:url "http://x" :password "********"
          :catalog {"uri" "u" "token" "********" :s3 {:aws.secret.access.key "********" :region "eu"}}
          :users [{:name "a" :api-token "********"}] :key nil}
         (redact :config {:url "http://x" :password "p"
                          :catalog {"uri" "u" "token" "t" :s3 {:aws.secret.access.key "s" :region "eu"}}
                          :users [{:name "a" :api-token "t"}] :key nil})))
  (is (= "********" (redact "secret" 42)))
  (is (= "plain" (redact :name "plain"))))

(deftest byte-strings
  (is (= ["0 B" "1023 B" "1.0 KB" "1.5 KB" "10.0 MB" "2.0 GB" "1.0 TB"]
         (map series/byte-string [0 1023 1024 1536 (* 10 1024 1024) (* 2 1024 1024 1024) (long (Math/pow 1024 4))])))
  (is (= ["0 B/s" "1.5 KB/s" "3.0 MB/s"]
         (map series/byte-per-sec-string [0 1536 (* 3 1024 1024)]))))

(deftest period-strings
  (is (= ["0ms" "999ms" "1s" "1m 1s" "2h" "1d 2h 3m 4s" "3d"]
         (map series/period-string [0 999 1000 61000 7200000 93784000 (* 3 86400000)]))))

(deftest state-series-segments-runs-of-equal-states
  (is (= [{:value "CREATED" :from 0 :to 10} {:value "RUNNING" :from 10 :to 30}
          {:value "FAILED" :from 30 :to 40}]
         (series/state-series (map (fn [t v] {:captured t :value v}) [0 10 20 30 40]
                                   ["CREATED" "RUNNING" "RUNNING" "FAILED" "FAILED"]))))
  (is (= [] (series/state-series []))))
