(ns ixveza.scheduler
  "Component :ixveza/scheduler: runs every started :cronut/job (a 0-arg fn) on its trigger
  {:interval-ms :delay-ms} with a ScheduledExecutorService; halt cancels them."
  (:require [clojure.tools.logging :as log]
            [instruct.system :as system])
  (:import (java.util.concurrent Executors ScheduledExecutorService ThreadFactory TimeUnit)))

(defn instruction
  "The scheduler instruction for the given :cronut/job instructions."
  [job-instructions]
  {:instruct/key :ixveza/scheduler
   :instruct/id "scheduler"
   :jobs (system/refs :cronut/job)
   :triggers (into {} (map (juxt :instruct/id :trigger)) job-instructions)})

(defn- thread-factory []
  (reify ThreadFactory
    (newThread [_ runnable] (doto (Thread. ^Runnable runnable "ixveza-scheduler") (.setDaemon false)))))

(defn- guarded [id job]
  (fn [] (try (job) (catch Throwable t (log/error t "Job failed" id)))))

(defmethod system/effect [::system/init :ixveza/scheduler] [_ _ {:keys [jobs triggers]}]
  (let [executor (Executors/newScheduledThreadPool (max 1 (count jobs)) (thread-factory))]
    {:executor executor
     :futures (doall
               (for [[id job] jobs
                     :let [{:keys [interval-ms delay-ms]} (get triggers id)]
                     :when (or (and (ifn? job) interval-ms) (log/warn "Not scheduled (no fn or :interval-ms):" id))]
                 (.scheduleWithFixedDelay executor ^Runnable (guarded id job)
                                          (long (or delay-ms 0)) (long interval-ms) TimeUnit/MILLISECONDS)))}))

(defmethod system/effect [::system/halt :ixveza/scheduler] [_ _ {:keys [^ScheduledExecutorService executor futures]}]
  (run! #(future-cancel %) futures)
  (.shutdownNow executor)
  nil)
