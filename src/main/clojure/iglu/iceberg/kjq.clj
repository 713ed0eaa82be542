(ns iglu.iceberg.kjq
  "The kJQ grammar: an instaparse combinator grammar map (hiccup output), the default parser of
  iglu.iceberg.klang/tree. Tags: :kjq :filter :clause :negation :comparison :equation :product
  :pipeline :selector :slice :int :number :json :uuid :object :entry :map :select :reduce
  :function :transform."
  (:refer-clojure :exclude [cat]))

(defn- string [text] {:tag :string :string text})
(defn- regexp [pattern] {:tag :regexp :regexp (re-pattern pattern)})
(defn- nt [rule-key] {:tag :nt :keyword rule-key})
(defn- cat [& parsers] {:tag :cat :parsers parsers})
(defn- alt [& parsers] {:tag :alt :parsers parsers})
(defn- star [parser] {:tag :star :parser parser})
(defn- opt [parser] {:tag :opt :parser parser})
(defn- hide [parser] (assoc parser :hide true))
(def ^:private spaces (hide (regexp "\\s*")))
(defn- hidden-string [text] (hide (string text)))
(defn- more [sep parser] (star (cat spaces sep spaces parser)))
(defn- call [word & parsers] (cat (hide (regexp (str word "\\s*\\("))) spaces (apply cat parsers) spaces (hidden-string ")")))
(def ^:private ident "[A-Za-z_][\\w?!-]*")
(def ^:private quoted-string "\"[^\"\\\\]*(?:\\\\.[^\"\\\\]*)*\"")
(def ^:private word-end "(?![\\w?!-])")

(def ^:private rules
  {:kjq (cat spaces (nt :filter) spaces)
   :filter (cat (nt :clause) (more (regexp (str "(?:and|or)" word-end)) (nt :clause)))
   :clause (cat (opt (cat (nt :negation) spaces)) (nt :equation) (opt (cat spaces (nt :comparison))))
   :negation (hide (regexp (str "not" word-end)))
   :comparison (cat (regexp "==|!=|not=|>=|<=|>|<") spaces (nt :equation))
   :equation (cat (nt :product) (more (regexp "[-+]") (nt :product)))
   :product (cat (nt :pipeline) (more (regexp (str "[*/%]|(?:mod|quot|rem)" word-end)) (nt :pipeline)))
   :pipeline (cat (nt :term) (more (hidden-string "|") (nt :term)))
   :term (apply alt (map nt [:selector :number :json :uuid :object :group :map :select :reduce :function :transform]))
   :group (cat (hidden-string "(") spaces (nt :filter) spaces (hidden-string ")"))
   :selector (alt (cat (hidden-string ".") (star (nt :sub)))
                {:tag :plus :parser (cat (hidden-string ".") (alt (regexp ident) (regexp quoted-string)) (star (nt :sub)))})
   :sub (alt (cat (hidden-string "[") spaces (nt :int) spaces (hidden-string "]")) (nt :slice))
   :slice (cat (hidden-string "[") spaces (opt (nt :int)) spaces (string ":") spaces (opt (nt :int)) spaces (hidden-string "]"))
   :int (regexp "-?\\d+")
   :number (cat (regexp "-?\\d+") (opt (cat (hidden-string ".") (regexp "\\d+"))))
   :json (nt :jv)
   :jv (alt (regexp quoted-string) (nt :jarr) (nt :jobj) (regexp (str "(?:true|false|null|nil)" word-end)))
   :jval (alt (nt :jv) (regexp "-?\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?"))
   :jarr (cat (string "[") spaces (opt (cat (nt :jval) (more (string ",") (nt :jval)))) spaces (string "]"))
   :jobj (cat (string "{") spaces (opt (cat (nt :jent) (more (string ",") (nt :jent)))) spaces (string "}"))
   :jent (cat (regexp quoted-string) spaces (string ":") spaces (nt :jval))
   :uuid (call "uuid" (nt :json))
   :object (cat (hidden-string "{") spaces (nt :entry) (more (hidden-string ",") (nt :entry)) spaces (hidden-string "}"))
   :entry (cat (alt (regexp ident) (regexp quoted-string)) spaces (hidden-string ":") spaces (nt :filter))
   :map (call "map" (nt :filter))
   :select (call "(?:select|filter)" (nt :filter))
   :reduce (call "reduce" (regexp "[^()\\s]+"))
   :function (cat (regexp (str ident "(?:/" ident ")?")) spaces (hidden-string "(") spaces
                (opt (cat (nt :filter) (more (hidden-string ",") (nt :filter)))) spaces (hidden-string ")"))
   :transform (regexp (str ident "(?:/" ident ")?"))})

(def ^:private raw-rules #{:term :group :sub :jv :jval :jarr :jobj :jent})

(def parser
  {:grammar (into {} (for [[rule-key rule] rules]
                       [rule-key (assoc rule :red (if (raw-rules rule-key) {:reduction-type :raw} {:reduction-type :hiccup :key rule-key}))]))
   :start-production :kjq
   :output-format :hiccup})
