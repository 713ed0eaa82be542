(ns instruct.system
  "Starts instructions in dependency order through effect, and stops them in reverse."
  (:refer-clojure :exclude [ref])
  (:require [clojure.tools.logging :as log]
            [clojure.walk :as walk]))

(defn ref
  "A reference to the started value of instruction id."
  [id]
  {:instruct/ref id})

(defn refs
  "A reference to {id started-value} of every other instruction whose key isa? parent-key."
  [parent-key]
  {:instruct/refs parent-key})

(defmulti describe
  "(describe key instruction) -> one log line, never secrets. Default \"<key> <id>\"."
  (fn [key & _] key))

(defmethod describe :default [key instruction]
  (str key " " (:instruct/id instruction)))

(defmulti effect
  "(effect phase key value) on [phase key]. ::init gets the instruction with refs resolved and
  returns the started value (default: the instruction); ::halt gets the started value (default nil)."
  (fn [phase key & _] [phase key]))

(defmethod effect :default [phase _ value]
  (when (= phase ::init) value))

(defn- reference? [x]
  (and (map? x) (or (contains? x :instruct/ref) (contains? x :instruct/refs))))

(defn- targets [instructions id {ref-id :instruct/ref parent-key :instruct/refs}]
  (if parent-key
    (for [[other-id {k :instruct/key}] instructions :when (and (not= other-id id) (isa? k parent-key))] other-id)
    (if (contains? instructions ref-id)
      [ref-id]
      (throw (ex-info (str "Unknown instruction " ref-id) {:instruct/id id :instruct/ref ref-id})))))

(defn- dependencies [instructions id]
  (->> (tree-seq (every-pred coll? (complement reference?)) seq (instructions id))
       (filter reference?)
       (mapcat #(targets instructions id %))
       distinct))

(defn- order [instructions ids]
  (letfn [(visit [[done seen :as acc] path id]
            (cond (seen id) acc
                  (some #{id} path) (throw (ex-info (str "Cyclic references at " id) {:instruct/id id}))
                  :else (let [[d s] (reduce #(visit %1 (conj path id) %2) acc (dependencies instructions id))]
                          [(conj d id) (conj s id)])))]
    (first (reduce #(visit %1 [] %2) [[] #{}] ids))))

(defn- resolve-refs [form instructions values id]
  (if (reference? form)
    (let [target-ids (targets instructions id form)]
      (if (:instruct/refs form) (select-keys values target-ids) (values (first target-ids))))
    (walk/walk #(resolve-refs % instructions values id) identity form)))

(defn stop
  "Halts the started values of system in reverse order, logging and continuing on error."
  [{:keys [instructions order values]}]
  (doseq [id (reverse order) :when (contains? values id)
          :let [{k :instruct/key :as instr} (instructions id)]]
    (try
      (log/info "Stopping" (describe k instr))
      (effect ::halt k (values id))
      (catch Exception e
        (log/error e "Failed to stop" (describe k instr))))))

(defn start
  "Inits instructions in dependency order, returning {:instructions {id instr} :order [id] :values {id v}}.
  A failing init halts what had started and rethrows ex-info with :instruct/key and :instruct/id."
  [instructions]
  (let [by-id (into {} (map (juxt :instruct/id identity)) instructions)
        ids (order by-id (map :instruct/id instructions))]
    (reduce (fn [system id]
              (let [{k :instruct/key :as instr} (by-id id)]
                (log/info "Starting" (describe k instr))
                (try
                  (assoc-in system [:values id]
                            (effect ::init k (resolve-refs instr by-id (:values system) id)))
                  (catch Exception e
                    (stop system)
                    (throw (ex-info (str "Failed to start " (describe k instr))
                                    {:instruct/key k :instruct/id id} e))))))
            {:instructions by-id :order ids :values {}}
            ids)))
