(ns iglu.iceberg.kjq
  "The kJQ grammar: an instaparse combinator grammar map (hiccup output), the default parser of
  iglu.iceberg.klang/tree. Tags: :kjq :filter :clause :negation :comparison :equation :product
  :pipeline :selector :slice :int :number :json :uuid :object :entry :map :select :reduce
  :function :transform.")

(defn- s [x] {:tag :string :string x})
(defn- r [x] {:tag :regexp :regexp (re-pattern x)})
(defn- n [k] {:tag :nt :keyword k})
(defn- c [& ps] {:tag :cat :parsers ps})
(defn- a [& ps] {:tag :alt :parsers ps})
(defn- star [p] {:tag :star :parser p})
(defn- opt [p] {:tag :opt :parser p})
(defn- h [p] (assoc p :hide true))
(def ^:private w (h (r "\\s*")))
(defn- hs [x] (h (s x)))
(defn- more [sep p] (star (c w sep w p)))
(defn- call [word & ps] (c (h (r (str word "\\s*\\("))) w (apply c ps) w (hs ")")))
(def ^:private ident "[A-Za-z_][\\w?!-]*")
(def ^:private qstr "\"[^\"\\\\]*(?:\\\\.[^\"\\\\]*)*\"")
(def ^:private end "(?![\\w?!-])")

(def ^:private rules
  {:kjq (c w (n :filter) w)
   :filter (c (n :clause) (more (r (str "(?:and|or)" end)) (n :clause)))
   :clause (c (opt (c (n :negation) w)) (n :equation) (opt (c w (n :comparison))))
   :negation (h (r (str "not" end)))
   :comparison (c (r "==|!=|not=|>=|<=|>|<") w (n :equation))
   :equation (c (n :product) (more (r "[-+]") (n :product)))
   :product (c (n :pipeline) (more (r (str "[*/%]|(?:mod|quot|rem)" end)) (n :pipeline)))
   :pipeline (c (n :term) (more (hs "|") (n :term)))
   :term (apply a (map n [:selector :number :json :uuid :object :group :map :select :reduce :function :transform]))
   :group (c (hs "(") w (n :filter) w (hs ")"))
   :selector (a (c (hs ".") (star (n :sub)))
                {:tag :plus :parser (c (hs ".") (a (r ident) (r qstr)) (star (n :sub)))})
   :sub (a (c (hs "[") w (n :int) w (hs "]")) (n :slice))
   :slice (c (hs "[") w (opt (n :int)) w (s ":") w (opt (n :int)) w (hs "]"))
   :int (r "-?\\d+")
   :number (c (r "-?\\d+") (opt (c (hs ".") (r "\\d+"))))
   :json (n :jv)
   :jv (a (r qstr) (n :jarr) (n :jobj) (r (str "(?:true|false|null|nil)" end)))
   :jval (a (n :jv) (r "-?\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?"))
   :jarr (c (s "[") w (opt (c (n :jval) (more (s ",") (n :jval)))) w (s "]"))
   :jobj (c (s "{") w (opt (c (n :jent) (more (s ",") (n :jent)))) w (s "}"))
   :jent (c (r qstr) w (s ":") w (n :jval))
   :uuid (call "uuid" (n :json))
   :object (c (hs "{") w (n :entry) (more (hs ",") (n :entry)) w (hs "}"))
   :entry (c (a (r ident) (r qstr)) w (hs ":") w (n :filter))
   :map (call "map" (n :filter))
   :select (call "(?:select|filter)" (n :filter))
   :reduce (call "reduce" (r "[^()\\s]+"))
   :function (c (r (str ident "(?:/" ident ")?")) w (hs "(") w
                (opt (c (n :filter) (more (hs ",") (n :filter)))) w (hs ")"))
   :transform (r (str ident "(?:/" ident ")?"))})

(def ^:private raw #{:term :group :sub :jv :jval :jarr :jobj :jent})

(def parser
  {:grammar (into {} (for [[k p] rules]
                       [k (assoc p :red (if (raw k) {:reduction-type :raw} {:reduction-type :hiccup :key k}))]))
   :start-production :kjq
   :output-format :hiccup})
