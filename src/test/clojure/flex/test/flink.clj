(ns flex.test.flink
  "Test fixture: the real local Flink of stubs/flink (built by `mvn -f stubs/flink/pom.xml package`),
  started once per test JVM on free ports and killed when the JVM exits."
  (:require [clojure.java.io :as io]
            [clojure.string :as str]
            [flex.flink.admin.client :as client])
  (:import (java.io File)
           (java.net ServerSocket)
           (java.nio.file Files)
           (java.nio.file.attribute FileAttribute)
           (java.util.concurrent TimeUnit)))

(def ^:private target (io/file "stubs/flink/target"))

(defn wait-for
  "Polls (f) every 500 ms until it returns a truthy value, which it returns; nil after timeout-ms."
  ([f] (wait-for f 120000))
  ([f timeout-ms]
   (let [end (+ (System/currentTimeMillis) timeout-ms)]
     (loop []
       (or (try (f) (catch Exception _ nil))
           (when (< (System/currentTimeMillis) end) (Thread/sleep 500) (recur)))))))

(defn- free-port [] (with-open [s (ServerSocket. 0)] (.getLocalPort s)))

(defn- start []
  (let [cp-file (io/file target "classpath.txt")
        _ (when-not (.exists cp-file)
            (throw (ex-info "Build the Flink stand-in first: mvn -q -B -f stubs/flink/pom.xml package" {})))
        dir (.toFile (Files/createTempDirectory "flink-stub" (make-array FileAttribute 0)))
        rest-port (free-port)
        gw-port (free-port)
        cp (str (io/file target "classes") File/pathSeparator (str/trim (slurp cp-file)))
        process (-> (ProcessBuilder. [(str (System/getProperty "java.home") "/bin/java")
                                      "--add-opens=java.base/java.util=ALL-UNNAMED" (str "-Dlog.file=" dir "/flink.log")
                                      "-cp" cp "stub.FlinkHost" (str rest-port) (str gw-port) (str dir)])
                    (.redirectErrorStream true)
                    (.redirectOutput (io/file dir "flink.out"))
                    .start)
        urls {:url (str "http://127.0.0.1:" rest-port) :gateway (str "http://127.0.0.1:" gw-port)}]
    (.addShutdownHook (Runtime/getRuntime)
                      (Thread. #(do (.destroyForcibly process)
                                    (.waitFor process 10 TimeUnit/SECONDS)
                                    (doseq [f (reverse (file-seq dir))] (io/delete-file f true)))))
    (or (wait-for #(and (slurp (str (:url urls) "/overview")) (slurp (str (:gateway urls) "/v1/info"))) 120000)
        (throw (ex-info "The Flink stand-in did not start" {:log (str dir "/flink.out") :alive (.isAlive process)})))
    urls))

(def ^:private host (delay (start)))

(defn flink-url "The REST base URL of the test Flink cluster, started on first use." [] (:url @host))

(defn gateway-url "The base URL of its SQL Gateway, started on first use." [] (:gateway @host))

(defn example-jar "The path of the TopSpeedWindowing example job jar." []
  (str (io/file target "TopSpeedWindowing.jar")))

(defn run-example
  "Uploads and runs the example jar through client c; returns the job id once RUNNING."
  [c]
  (let [f (io/file (example-jar))
        jar-id (-> (client/upload-jar c {:bytes (Files/readAllBytes (.toPath f)) :filename (.getName f)})
                   :filename io/file .getName)
        jid (:jobid (client/submit-jar c jar-id {:parallelism 1}))]
    (or (wait-for #(= "RUNNING" (:state (client/job c jid))))
        (throw (ex-info "The example job is not RUNNING" {:jid jid})))
    jid))
