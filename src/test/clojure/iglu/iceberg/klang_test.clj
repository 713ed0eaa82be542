(ns iglu.iceberg.klang-test
  (:require [clojure.java.io :as io]
            [clojure.test :refer [are deftest is testing]]
            [iglu.iceberg.klang :as k]
            [instaparse.core :as insta]))

(def rows
  [{"order" {"total" 120 "status" "shipped" "note" "gift wrap"
             "items" [{"sku" "a1" "qty" 2 "price" 5} {"sku" "b2" "qty" 1 "price" 30} {"sku" "c3" "qty" 4 "price" 1}]}
    "ts" "2021-01-01T10:00:00Z" "n" "42"}
   {:order {:total 80 :status "pending" :note "none"
            :items [{:sku "x9" :qty 3 :price 7} {:sku "y8" :qty 1 :price 2}]}
    :ts "20210101T100000.000Z" :n "7"}])

(defn- each [text] (mapv (k/expression text) rows))
(defn- keeps [text] (mapv (k/predicate text) rows))

(deftest selectors-and-literals
  (are [text expected] (= expected (keeps text))
    ".order.total > 100" [true false]
    ".order.status == \"pending\"" [false true]
    ".order.status != \"pending\"" [true false]
    ".\"order\".items[-1].sku == \"c3\"" [true false]
    ".order.items[5].sku == null" [true true]
    ".missing.path > 3" [false false]
    ".order.total == 1.5" [false false]
    "true" [true true])
  (are [text expected] (= expected (each text))
    ".order.items[-1].sku" ["c3" "y8"]
    ".order.items[1:].sku" [nil nil]
    ".order.items[:1] | map(.sku)" [["a1"] ["x9"]]
    ".order.items[-2:] | map(.sku)" [["b2" "c3"] ["x9" "y8"]]
    ".order.note[0:4]" ["gift" "none"]
    "[1, {\"a\": null}]" [[1 {"a" nil}] [1 {"a" nil}]])
  (let [long-text (apply str (repeat 20000 "x"))]
    (is ((k/predicate (str ".a == \"" long-text "\"")) {"a" long-text}) "a long string literal parses")))

(deftest pipes-and-functions
  (are [text expected] (= expected (each text))
    ".order.items | count" [3 2]
    ".order.items | length" [3 2]
    ".n | to-long" [42 7]
    ".ts | from-date" [1609495200000 1609495200000]
    ".order.items | sort-by(.price) | first | .sku" ["c3" "y8"]
    ".order.items | map(.price) | max" [30 7]
    ".order.items | map(.qty) | reduce(+)" [7 4]
    ".order.items | select(.qty > 1) | map(.sku)" [["a1" "c3"] ["x9"]]
    ".order | get-in([\"items\", 0, \"qty\"])" [2 nil]
    ".order.items | juxt(first, count) | last" [3 2])
  (are [text expected] (= expected (keeps text))
    ".order.note | startswith(\"gift\")" [true false]
    ".order.note | contains(\"on\")" [false true]
    ".n | to-long > 10" [true false])
  (testing "an unknown function or transform is refused when compiled"
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"sortby/1" (k/expression ".a | sortby(.b)")))
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"reverse" (k/expression ".a | reverse"))))
  (testing "fnil takes its default as a value"
    (is (= [13.5 4 1] (mapv (k/expression ".price | fnil(inc, 0)") [{"price" 12.5} {"price" 3} {}])))))

(deftest arithmetic-and-logic
  (are [text expected] (= expected (keeps text))
    ".order.items[0].qty * .order.items[0].price == 10" [true false]
    ".order.total - 20 * 2 >= 80" [true false]
    "(.order.total - 20) * 2 == 120" [false true]
    ".order.total % 7 == 1" [true false]
    ".order.missing + 1 == null" [true true]
    "not .order.total > 100" [false true]
    "not (.order.total > 100 or .n == \"7\")" [false false]
    ".order.total > 100 or .n == \"7\" and .order.total > 100" [true false]
    "true or false and false" [true true]
    "not .order.total > 100 and .order.status == \"pending\" or .n == \"42\"" [true true]))

(deftest map-and-objects
  (is (= [[{"sku" "a1" "cost" 10} {"sku" "b2" "cost" 30} {"sku" "c3" "cost" 4}]
          [{"sku" "x9" "cost" 21} {"sku" "y8" "cost" 2}]]
         (each ".order.items | map({sku: .sku, \"cost\": .qty * .price})")))
  (is (= [{"n" 42 "total" 120} {"n" 7 "total" 80}] (each "{n: .n | to-long, total: .order.total}")))
  (is (= [[5 30] [7 2]] (mapv (k/expression ".order.items | map(.price)" {:mode :consume :limit 2}) rows))))

(deftest parse-failures
  (let [error (try (k/predicate ".order.total >\n  > 3") (catch clojure.lang.ExceptionInfo e e))]
    (is (= [2 3] ((juxt :line :column) (ex-data error))))
    (is (re-find #"line 2, column 3" (ex-message error))))
  (let [tree (k/tree ".a == 1 and ] x" {:total? true})]
    (is (insta/failure? tree))
    (is (= [:instaparse/failure "and ] x"] (k/find-node tree :instaparse/failure)))
    (is (thrown? clojure.lang.ExceptionInfo (k/xform tree {}))))
  (is (true? ((k/predicate " ") {}))))

(deftest windows
  (let [now 1609495201234 hour k/hour on-the-hour 1609495200000]
    (are [window expected] (= expected (k/coords window now))
      {:type :fixed :start 1 :end 2} [1 2]
      {:type :bound :start 1 :end (+ now 5000)} [1 now]
      {:type :since :duration hour} [(- now hour) now]
      {:type :until :end on-the-hour :duration hour} [(- on-the-hour hour) on-the-hour]
      {:type :around :at on-the-hour :duration k/minute} [(- on-the-hour k/minute) (+ on-the-hour k/minute)]
      {:type :slice-until :duration hour} [(- on-the-hour hour) on-the-hour]
      {:type :slice-since :start now :duration k/day} [1609459200000 1609545600000])
    (is (thrown? clojure.lang.ExceptionInfo (k/coords {:type :slice-since :duration 5000} now)))))

(deftest projections-grammar
  (when (io/resource "iglu/iceberg/klang/projections__init.class")
    (require 'iglu.iceberg.klang.projections)
    (is (= [[:column [:selector [:col-identifier "order"]] [:selector [:quoted-col-identifier [:string "line items"]]]
             [:array-slice [:array-slice-range [:array-slice-start-end [:number "0"] [:number "3"]]]]]
            [:column [:selector [:col-identifier "b"]] [:array-lookup [:number "2"]]]]
           (insta/parse @(resolve 'iglu.iceberg.klang.projections/parser) " .order.\"line items\"[0:3], .b[ 2 ] # c")))))
