(ns ixveza.snapshot
  "Snapshots {:type :key :data :captured}, their aggregation, views, metrics and derivations;
  record! ends every cycle."
  (:require [ixveza.compute :as compute]
            [ixveza.materializer :as materializer]))

(defmulti snapshots
  "(snapshots type ctx command observation) -> seq of {:type :key :data :captured}."
  (fn [type & _] type))

(defmulti aggregation?
  "(aggregation? type) -> whether record! aggregates this type. Default false."
  (fn [type & _] type))

(defmethod aggregation? :default [_] false)

(defmulti aggregation
  "(aggregation type data prev-data delta-ms) -> new data; prev-data and delta-ms are nil when
  there is no previous snapshot. Default: data."
  (fn [type & _] type))

(defmethod aggregation :default [_ data _ _] data)

(defmulti tenant-taxon
  "(tenant-taxon type snapshot) -> taxon. Default nil."
  (fn [type & _] type))

(defmethod tenant-taxon :default [_ _] nil)

(defmulti materialize
  "(materialize view-key domain-id snapshots prior-view) -> view. Default nil."
  (fn [view-key & _] view-key))

(defmethod materialize :default [_ _ _ _] nil)

(defmulti metrics
  "(metrics type data) -> rows [{:name :value :taxon}] of a snapshot's :data or a view. Default nil."
  (fn [type & _] type))

(defmethod metrics :default [_ _] nil)

(defmulti derivation-command
  "(derivation-command d domain-id) -> the view key or snapshot type derivation d reads."
  (fn [d & _] d))

(defmulti derivation
  "(derivation d inputs) -> value; inputs = the view, or the :data of this cycle's snapshots."
  (fn [d & _] d))

(defmulti derivation-metrics
  "(derivation-metrics d value) -> metric rows. Default nil."
  (fn [d & _] d))

(defmethod derivation-metrics :default [_ _] nil)

(defn- aggregate [m domain-id {:keys [type key data captured] :as s}]
  (let [s (if (aggregation? type)
            (let [prev (materializer/snapshot m domain-id type key)]
              (assoc s :data (aggregation type data (:data prev)
                                          (some->> (:captured prev) (- captured)))))
            s)]
    (assoc s :taxon (tenant-taxon type s))))

(defn- derive-all [domain-id snaps views]
  (into {} (for [d (keys (dissoc (methods derivation-command) :default))
                 :let [k (derivation-command d domain-id)
                       inputs (if (contains? views k)
                                (views k)
                                (seq (keep #(when (= k (:type %)) (:data %)) snaps)))]
                 :when (some? inputs)]
             [d (derivation d inputs)])))

(defn record!
  "Ends a cycle of domain-id: aggregates against the previous snapshot of the same type and key,
  sets :taxon, materializes views, computes metrics and derivations, and stores them all in
  materializer m. Returns {:snapshots :views :metrics :derivations}."
  [m domain-id snapshots]
  (let [snaps (mapv #(aggregate m domain-id %) snapshots)
        views (into {} (for [k (distinct (mapcat #(compute/snapshot->dependencies (:type %) %) snaps))
                             :let [v (materialize k domain-id snaps (materializer/view m domain-id k))]
                             :when (some? v)]
                         [k v]))
        derivations (derive-all domain-id snaps views)
        rows (vec (concat (mapcat #(metrics (:type %) (:data %)) snaps)
                          (mapcat (fn [[k v]] (metrics k v)) views)
                          (mapcat (fn [[d v]] (derivation-metrics d v)) derivations)))
        cycle {:snapshots snaps :views views :metrics rows :derivations derivations}]
    (materializer/store! m domain-id cycle)
    cycle))
