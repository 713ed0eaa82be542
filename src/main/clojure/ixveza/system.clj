(ns ixveza.system
  "Assembles every configured component from the environment (ctx :env) and starts or stops them."
  (:require [instruct.system :as system]
            [ixveza.scheduler :as scheduler]
            [flex.instruct.components.flink.cluster :as flink]
            [flex.instruct.components.ververica.cluster :as ververica]
            [flex.instruct.components.materializer :as materializer]
            [flex.instruct.components.handlers :as handlers]
            [flex.instruct.components.healthcheck :as healthcheck]
            [iglu.instruct.components.iceberg.catalog :as catalog]
            [iglu.instruct.components.runtime.handlers :as runtime-handlers]
            [flex.flink.snapshots]
            [flex.setup.validation]
            [iglu.compute]))

(defn instructions
  "Every configured component: Flink clusters and their observations, Ververica Platform, Iceberg
  catalogs and their observation and workers, materializer, handlers, healthcheck, and the scheduler
  of every :cronut/job."
  [ctx]
  (let [xs (-> (vec (mapcat #(% ctx) [flink/instructions ververica/instructions catalog/instructions
                                       materializer/instructions handlers/instructions
                                       healthcheck/instructions]))
               (into (runtime-handlers/instructions)))]
    (conj xs (scheduler/instruction (filter #(isa? (:instruct/key %) :cronut/job) xs)))))

(defn start [ctx] (system/start (instructions ctx)))

(defn stop [system] (system/stop system))
