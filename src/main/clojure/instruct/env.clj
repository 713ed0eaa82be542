(ns instruct.env
  "Component inputs from environment variables."
  (:require [clojure.string :as str]))

(defmulti inputs
  "(inputs key) -> {input-name \"ENV_VAR\"}. Default {}."
  (fn [key & _] key))

(defmethod inputs :default [_] {})

(defmulti seed
  "(seed key values) -> seed map, or nil when a required input is absent. Default: values."
  (fn [key & _] key))

(defmethod seed :default [_ values] values)

(defn values
  "{input-name value} for each input of key whose variable is set (non-blank) in (:env ctx)."
  [key ctx]
  (let [env (:env ctx)]
    (into {} (keep (fn [[input var]]
                     (let [v (get env var)]
                       (when-not (str/blank? v) [input v]))))
          (inputs key))))
