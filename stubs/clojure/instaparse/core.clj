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

(defn- add [acc [end :as result]] (if (some #(= end (first %)) acc) acc (conj acc result)))

(defn- miss [{:keys [fail]} i p]
  (let [why {:tag (:tag p) :expecting (or (:string p) (:regexp p))}
        [furthest] @fail]
    (cond (> i furthest) (vreset! fail [i [why]]) (= i furthest) (vswap! fail update 1 conj why))
    []))

(declare run)

(defn- chain [state ps i]
  (reduce (fn [results p] (reduce add [] (for [[end out] results [next-end next-out] (run state p end)] [next-end (into out next-out)])))
          [[i []]] ps))

(defn- more [state p q i]
  (reduce add [] (concat (for [[end out] (run state q i) :when (> end i) [next-end next-out] (run state p end)] [next-end (into out next-out)])
                         [[i []]])))

(defn- body [{:keys [grammar ^String text] :as state} {:keys [tag parsers parser] :as p} i]
  (case tag
    :string (let [^String x (:string p)] (if (.startsWith text x (int i)) [[(+ i (count x)) [x]]] (miss state i p)))
    :regexp (let [m (doto (re-matcher (re-pattern (:regexp p)) text) (.region (int i) (count text)))]
              (if (.lookingAt m) [[(.end m) [(.group m)]]] (miss state i p)))
    :epsilon [[i []]]
    :nt (run state (grammar (:keyword p)) i)
    :cat (chain state parsers i)
    (:alt :ord) (reduce add [] (mapcat #(run state % i) (or parsers [(:parser1 p) (:parser2 p)])))
    :opt (reduce add [] (concat (run state parser i) [[i []]]))
    :star (more state p parser i)
    :plus (chain state [parser {:tag :star :parser parser}] i)))

(defn- shape [{:keys [hide red]} out]
  (let [out (if hide [] out)]
    (if (= :hiccup (:reduction-type red)) [(into [(:key red)] out)] out)))

(defn- run [{:keys [^java.util.Map memo] :as state} p i]
  (let [k [p i]]
    (or (.get memo k)
        (do (.put memo k [])
            (let [results (mapv (fn [[end out]] [end (shape p out)]) (body state p i))] (.put memo k results) results)))))

(defn- failure [text i why]
  (let [pre (subs text 0 i)]
    (->Failure i (vec (distinct why)) (inc (count (re-seq #"\n" pre))) (- i (.lastIndexOf ^String pre "\n")) text)))

(defn parse
  "Parses text with the grammar map from :start (default :start-production). Returns the hiccup
  tree (a seq for a raw start rule) or a Failure; with :total true, the longest partial tree
  ending in [:instaparse/failure rest], which failure? recognizes."
  [{:keys [grammar start-production]} text & {:keys [start total]}]
  (let [state {:grammar grammar :text text :memo (java.util.HashMap.) :fail (volatile! [0 []])}
        root (grammar (or start start-production))
        length (count text)
        results (run state root 0)
        tree (fn [out] (if (= :hiccup (get-in root [:red :reduction-type])) (first out) (seq out)))]
    (if-let [[_ out] (first (filter #(= length (first %)) results))]
      (tree out)
      (let [[fail-index why] @(:fail state)
            [end out] (reduce (fn [best result] (if (> (first result) (first best)) result best)) [0 nil] results)
            parse-failure (if (> end fail-index) (failure text end [{:tag :end}]) (failure text fail-index why))
            bad [:instaparse/failure (subs text end)]]
        (if-not total
          parse-failure
          (with-meta (if (= :hiccup (get-in root [:red :reduction-type]))
                       (conj (or (first out) [(get-in root [:red :key])]) bad)
                       (seq (conj (vec out) bad)))
            {::failure parse-failure}))))))
