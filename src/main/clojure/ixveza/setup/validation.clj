(ns ixveza.setup.validation
  "Validation of setup events per resource type.")

(defmulti validate
  "(validate type event-ctx) -> {:valid? bool :message str}."
  (fn [type & _] type))

(defmethod validate :default [type _]
  {:valid? false :message (str "Unknown type " type)})
