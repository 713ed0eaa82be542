(ns ixveza.compute
  "Which views a snapshot feeds, and which views may leave the server.")

(defmulti snapshot->dependencies
  "(snapshot->dependencies type snapshot) -> set of view keys this snapshot feeds. Default #{}."
  (fn [type & _] type))

(defmethod snapshot->dependencies :default [_ _] #{})

(def snapshot-keys
  "View keys that may leave the server (never :iceberg/table-state)."
  #{:iceberg/catalog-summary :iceberg/tables})
