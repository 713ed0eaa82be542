(ns ixveza.materializer
  "In-memory store (an atom) of snapshots, views, metrics and derivations per domain;
  component :ixveza/materializer."
  (:require [instruct.system :as system]))

(defn materializer
  "A new empty store."
  []
  (atom {}))

(defmethod system/effect [::system/init :ixveza/materializer] [_ _ _] (materializer))

(defmethod system/effect [::system/halt :ixveza/materializer] [_ _ m] (reset! m {}) nil)

(defn store!
  "Stores a cycle of domain-id in place of the earlier cycle of the same observation (one sharing
  a snapshot type with it; a cycle without snapshots holds nothing); the domain's snapshots (by
  type and key), views, metrics (by :name and :taxon) and derivations are those of each
  observation's latest cycle."
  [m domain-id {:keys [snapshots] :as cycle}]
  (let [types (set (map :type snapshots))]
    (swap! m update domain-id
           (fn [domain]
             (let [cycles (conj (filterv #(and (seq (:types %)) (not-any? types (:types %))) (:cycles domain))
                                (assoc cycle :types types))]
               {:cycles cycles
                :snapshots (update-vals (group-by :type (mapcat :snapshots cycles))
                                        #(into {} (map (juxt :key identity)) %))
                :views (into {} (map :views) cycles)
                :metrics (into {} (comp (mapcat :metrics) (map (juxt (juxt :name :taxon) identity))) cycles)
                :derivations (into {} (map :derivations) cycles)})))))

(defn domains [m] (keys @m))

(defn snapshots
  "The latest snapshots of domain-id."
  [m domain-id]
  (mapcat vals (vals (get-in @m [domain-id :snapshots]))))

(defn snapshot [m domain-id type key] (get-in @m [domain-id :snapshots type key]))

(defn view [m domain-id view-key] (get-in @m [domain-id :views view-key]))

(defn metrics
  "The latest metric rows of domain-id."
  [m domain-id]
  (vals (get-in @m [domain-id :metrics])))

(defn derivations [m domain-id] (get-in @m [domain-id :derivations] {}))
