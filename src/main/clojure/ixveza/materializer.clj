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
  "Stores a cycle of domain-id: its snapshots replace those of the same types; views, metrics
  (by :name and :taxon) and derivations replace those of the same key."
  [m domain-id {:keys [snapshots views metrics derivations]}]
  (swap! m update domain-id
         (fn [d]
           (-> d
               (update :snapshots merge (update-vals (group-by :type snapshots)
                                                     #(into {} (map (juxt :key identity)) %)))
               (update :views merge views)
               (update :metrics merge (into {} (map (juxt (juxt :name :taxon) identity)) metrics))
               (update :derivations merge derivations)))))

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
