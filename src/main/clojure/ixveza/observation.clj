(ns ixveza.observation
  "Commands, observations and capture of one plan."
  (:require [ixveza.snapshot :as snapshot]))

(defmulti commands
  "(commands kind ctx) -> seq of commands, maps whose :type is the dispatch value of observe."
  (fn [kind & _] kind))

(defmulti observe
  "(observe type state ctx command) -> observed data."
  (fn [type & _] type))

(defn capture
  "Runs one plan (commands) in order: observe, then snapshot/snapshots of each. Returns the
  snapshots with :captured (when absent), :domain-id and :job-id."
  [domain-id job-id state ctx plan]
  (into [] (mapcat (fn [{:keys [type] :as command}]
                     (let [observation (observe type state ctx command)
                           now (System/currentTimeMillis)]
                       (map #(assoc % :captured (or (:captured %) now) :domain-id domain-id :job-id job-id)
                            (snapshot/snapshots type ctx command observation)))))
        plan))
