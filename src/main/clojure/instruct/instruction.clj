(ns instruct.instruction
  "Instructions: maps {:instruct/key key :instruct/id \"unique\" ...config}.")

(defmulti instruct
  "(instruct key seed ctx) -> an instruction. Default: seed with :instruct/key and a random :instruct/id."
  (fn [key & _] key))

(defmethod instruct :default [key seed _]
  (assoc seed :instruct/key key :instruct/id (str (name key) "-" (random-uuid))))
