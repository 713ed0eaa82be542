;; Stand-in for the licence verifier, which is not served. It verifies nothing and refuses
;; every licence, so the program stops behind the licence check.
(ns ixveza.license)

(defonce ^{:doc "Licence code -> product map, set by ixveza.product/register."} products {})

(defn verify!
  "Refuses the licence named by LICENSE_KEY in `env`: throws ex-info with :type
  :ixveza/invalid-license and a :reason (:missing or :unverifiable)."
  [env]
  (let [key (get env "LICENSE_KEY")]
    (throw (ex-info (if (seq key) "License cannot be verified" "No license found")
                    {:type :ixveza/invalid-license
                     :reason (if (seq key) :unverifiable :missing)
                     :products (set (keys products))}))))
