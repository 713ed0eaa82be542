(ns instaparse.transform
  "Stand-in for instaparse.transform (instaparse is not on Maven Central): `transform` of hiccup trees."
  (:require instaparse.core)
  (:import [instaparse.core Failure]))

(defn- node [m x]
  (if (and (vector? x) (keyword? (first x)))
    (let [kids (map #(node m %) (rest x))]
      (if-let [handler (m (first x))]
        (let [result (apply handler kids)] (if (instance? clojure.lang.IObj result) (vary-meta result merge (meta x)) result))
        (with-meta (into [(first x)] kids) (meta x))))
    x))

(defn transform
  "Rewrites each node [tag & kids] whose tag has a handler in m to (apply handler transformed-kids),
  bottom up. A Failure is returned unchanged."
  [m tree]
  (cond (instance? Failure tree) tree
        (and (vector? tree) (keyword? (first tree))) (node m tree)
        (sequential? tree) (with-meta (map #(node m %) tree) (meta tree))
        :else (throw (IllegalArgumentException. "Invalid parse-tree, not recognized as either enlive or hiccup format."))))
