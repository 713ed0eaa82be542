(ns ixveza.sampler.workers
  "Pool component :ixveza/sampler-workers that runs handle-work for submitted work items."
  (:require [clojure.tools.logging :as log]
            [instruct.system :as system])
  (:import (java.util.concurrent Callable ExecutorService Executors)))

(defmulti handle-work
  "(handle-work work) on (:type work); :default throws ex-info."
  :type)

(defmethod handle-work :default [work]
  (throw (ex-info (str "Unknown work type " (:type work)) {:type (:type work)})))

(defmethod system/effect [::system/init :ixveza/sampler-workers] [_ _ {:keys [threads]}]
  {:executor (Executors/newFixedThreadPool (or threads 4))})

(defmethod system/effect [::system/halt :ixveza/sampler-workers] [_ _ {:keys [^ExecutorService executor]}]
  (.shutdownNow executor)
  nil)

(defn submit!
  "Runs (handle-work work) on the pool of workers; returns the Future. Errors are logged."
  [workers work]
  (.submit ^ExecutorService (:executor workers)
           ^Callable (fn [] (try (handle-work work)
                                 (catch Throwable t
                                   (log/error t "Work failed" (:type work))
                                   (throw t))))))
