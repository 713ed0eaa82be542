(ns ixveza.smoke-test
  (:require [clojure.test :refer [deftest is]]))

(deftest smoke (is true))
