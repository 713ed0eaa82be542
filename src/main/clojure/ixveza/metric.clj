(ns ixveza.metric
  "Metric definitions per product.")

(defmulti metrics
  "(metrics product) -> {metric-name {...}}. Default {}."
  (fn [product & _] product))

(defmethod metrics :default [_] {})
