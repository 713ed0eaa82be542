(ns instaparse.core
  "Stand-in for instaparse.core (instaparse is not on Maven Central). `parse` runs a combinator
  grammar map {:grammar {kw parser} :start-production kw} (tags :cat :alt :ord :star :plus :opt
  :string :regexp :nt :epsilon, :hide, :red hiccup/raw) by memoized backtracking: every parser
  gives its possible end indexes in order of preference, so the first parse that takes the whole
  text wins. Left recursion is not supported.")

(defrecord Failure [index reason line column text])

(defn failure?
  "True for a Failure or a total parse that holds one."
  [x]
  (or (instance? Failure x) (some? (::failure (meta x)))))

(defn get-failure [x] (if (instance? Failure x) x (::failure (meta x))))

(defn- add [acc [e :as r]] (if (some #(= e (first %)) acc) acc (conj acc r)))

(defn- miss [{:keys [fail]} i p]
  (let [why {:tag (:tag p) :expecting (or (:string p) (:regexp p))}
        [j ws] @fail]
    (cond (> i j) (vreset! fail [i [why]]) (= i j) (vswap! fail update 1 conj why))
    []))

(declare run)

(defn- chain [st ps i]
  (reduce (fn [rs p] (reduce add [] (for [[e o] rs [e2 o2] (run st p e)] [e2 (into o o2)])))
          [[i []]] ps))

(defn- more [st p q i]
  (reduce add [] (concat (for [[e o] (run st q i) :when (> e i) [e2 o2] (run st p e)] [e2 (into o o2)])
                         [[i []]])))

(defn- body [{:keys [grammar ^String text] :as st} {:keys [tag parsers parser] :as p} i]
  (case tag
    :string (let [^String x (:string p)] (if (.startsWith text x (int i)) [[(+ i (count x)) [x]]] (miss st i p)))
    :regexp (let [m (doto (re-matcher (re-pattern (:regexp p)) text) (.region (int i) (count text)))]
              (if (.lookingAt m) [[(.end m) [(.group m)]]] (miss st i p)))
    :epsilon [[i []]]
    :nt (run st (grammar (:keyword p)) i)
    :cat (chain st parsers i)
    (:alt :ord) (reduce add [] (mapcat #(run st % i) (or parsers [(:parser1 p) (:parser2 p)])))
    :opt (reduce add [] (concat (run st parser i) [[i []]]))
    :star (more st p parser i)
    :plus (chain st [parser {:tag :star :parser parser}] i)))

(defn- shape [{:keys [hide red]} out]
  (let [out (if hide [] out)]
    (if (= :hiccup (:reduction-type red)) [(into [(:key red)] out)] out)))

(defn- run [{:keys [^java.util.Map memo] :as st} p i]
  (let [k [p i]]
    (or (.get memo k)
        (do (.put memo k [])
            (let [rs (mapv (fn [[e o]] [e (shape p o)]) (body st p i))] (.put memo k rs) rs)))))

(defn- failure [text i why]
  (let [pre (subs text 0 i)]
    (->Failure i (vec (distinct why)) (inc (count (re-seq #"\n" pre))) (- i (.lastIndexOf ^String pre "\n")) text)))

(defn parse
  "Parses text with the grammar map from :start (default :start-production). Returns the hiccup
  tree (a seq for a raw start rule) or a Failure; with :total true, the longest partial tree
  ending in [:instaparse/failure rest], which failure? recognizes."
  [{:keys [grammar start-production]} text & {:keys [start total]}]
  (let [st {:grammar grammar :text text :memo (java.util.HashMap.) :fail (volatile! [0 []])}
        root (grammar (or start start-production))
        n (count text)
        rs (run st root 0)
        tree (fn [out] (if (= :hiccup (get-in root [:red :reduction-type])) (first out) (seq out)))]
    (if-let [[_ out] (first (filter #(= n (first %)) rs))]
      (tree out)
      (let [[fi why] @(:fail st)
            [e out] (reduce (fn [a r] (if (> (first r) (first a)) r a)) [0 nil] rs)
            f (if (> e fi) (failure text e [{:tag :end}]) (failure text fi why))
            bad [:instaparse/failure (subs text e)]]
        (if-not total
          f
          (with-meta (if (= :hiccup (get-in root [:red :reduction-type]))
                       (conj (or (first out) [(get-in root [:red :key])]) bad)
                       (seq (conj (vec out) bad)))
            {::failure f}))))))
