;; Stands in for Ververica Platform, which is not served: an HTTP server on 127.0.0.1 that keeps
;; each namespace's deployments, jobs and session clusters in memory, created through its own REST
;; calls; runs a deployment's jar on a local Flink cluster and reports its Flink job id and state;
;; and serves the Flink REST API of a started job under /flink-ui/v1/namespaces/{ns}/jobs/{id}/
;; and of a session cluster under /flink-ui/v1/namespaces/{ns}/sessionclusters/{name}/.
;; Written from the callers (flex.flink.ververica.client), for tests: (start! flink-url), (stop! s).
(ns stub.ververica
  (:require [clojure.data.json :as json]
            [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.io ByteArrayOutputStream)
           (java.net InetSocketAddress URI URLDecoder)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)
           (java.nio.file Files Paths)
           (java.util UUID)
           (java.util.concurrent Executors)))

(def ^:private http (HttpClient/newHttpClient))

(defn- flink
  "Sends a request to Flink; [status body-bytes content-type]."
  [base method path ^bytes body ctype]
  (let [r (.send http (-> (HttpRequest/newBuilder (URI/create (str base path)))
                          (cond-> ctype (.header "Content-Type" ctype))
                          (.method method (if (seq body) (HttpRequest$BodyPublishers/ofByteArray body)
                                              (HttpRequest$BodyPublishers/noBody)))
                          .build)
                 (HttpResponse$BodyHandlers/ofByteArray))]
    [(.statusCode r) (.body r) (.orElse (.firstValue (.headers r) "Content-Type") "application/json")]))

(defn- flink-json [base method path body ctype]
  (let [[s b] (flink base method path body ctype) text (String. ^bytes b "UTF-8")]
    (if (< s 300)
      (json/read-str text :key-fn keyword)
      (throw (ex-info (str "Flink answered " s ": " text) {:status s})))))

(defn- run-jar!
  "Uploads the jar of artifact {:jarUri :entryClass} to Flink and runs it; the Flink job id."
  [base {:keys [jarUri entryClass]} parallelism]
  (let [path (Paths/get (URI. jarUri))
        boundary (str (UUID/randomUUID))
        out (doto (ByteArrayOutputStream.)
              (.writeBytes (.getBytes (str "--" boundary "\r\nContent-Disposition: form-data; name=\"jarfile\"; filename=\""
                                           (.getFileName path) "\"\r\nContent-Type: application/x-java-archive\r\n\r\n")))
              (.writeBytes (Files/readAllBytes path))
              (.writeBytes (.getBytes (str "\r\n--" boundary "--\r\n"))))
        jar-id (-> (flink-json base "POST" "/jars/upload" (.toByteArray out) (str "multipart/form-data; boundary=" boundary))
                   :filename (str/split #"/") last)]
    (:jobid (flink-json base "POST" (str "/jars/" jar-id "/run")
                        (.getBytes (json/write-str (cond-> {:parallelism (or parallelism 1)} entryClass (assoc :entryClass entryClass))))
                        "application/json"))))

(defn- job-state
  "The job with its status.state read from Flink: STARTED while the Flink job runs, else Flink's state."
  [base job]
  (let [s (try (:state (flink-json base "GET" (str "/jobs/" (get-in job [:status :started :flinkJobId])) nil nil))
               (catch Exception _ "FAILED"))]
    (assoc-in job [:status :state] (if (= s "RUNNING") "STARTED" s))))

(defn- create! [{:keys [base db]} ns kind {:keys [metadata spec] :as body}]
  (let [id (str (UUID/randomUUID))
        res (-> body (assoc-in [:metadata :id] id) (assoc-in [:metadata :namespace] ns) (assoc-in [:status :state] "RUNNING"))]
    (case kind
      "sessionclusters" (swap! db assoc-in [ns kind (:name metadata)] res)
      "deployments" (let [tspec (get-in spec [:template :spec])
                          jid (run-jar! base (:artifact tspec) (:parallelism tspec))
                          job-id (str (UUID/randomUUID))]
                      (swap! db #(-> % (assoc-in [ns kind id] res)
                                     (assoc-in [ns "jobs" job-id]
                                               {:metadata {:id job-id :namespace ns :deploymentId id :deploymentName (:name metadata)}
                                                :status {:started {:flinkJobId jid}}})))))
    res))

(defn- delete!
  "Removes a deployment and its jobs, cancelling them on Flink, or a session cluster."
  [{:keys [base db]} ns kind id]
  (when (= kind "deployments")
    (doseq [[jid j] (get-in @db [ns "jobs"]) :when (= id (get-in j [:metadata :deploymentId]))]
      (flink base "PATCH" (str "/jobs/" (get-in j [:status :started :flinkJobId]) "?mode=cancel") nil nil)
      (swap! db update-in [ns "jobs"] dissoc jid)))
  (swap! db update-in [ns kind] dissoc id))

(defn- query [^HttpExchange ex]
  (into {} (for [p (str/split (or (.getRawQuery (.getRequestURI ex)) "") #"&") :let [[k v] (str/split p #"=" 2)] :when v]
             [k (URLDecoder/decode ^String v "UTF-8")])))

(defn- respond [^HttpExchange ex status ^bytes body ctype]
  (.add (.getResponseHeaders ex) "Content-Type" ctype)
  (.sendResponseHeaders ex status (if (pos? (alength body)) (alength body) -1))
  (with-open [o (.getResponseBody ex)] (.write o body)))

(defn- reply [ex status data]
  (respond ex status (.getBytes (json/write-str data) "UTF-8") "application/json"))

(defn- proxy! [{:keys [base]} ^HttpExchange ex rest]
  (let [q (.getRawQuery (.getRequestURI ex))
        [s b ct] (flink base (.getRequestMethod ex) (str "/" (str/join "/" rest) (when q (str "?" q)))
                        (.readAllBytes (.getRequestBody ex)) (.getFirst (.getRequestHeaders ex) "Content-Type"))]
    (respond ex s b ct)))

(defn- handle [{:keys [base db] :as s} ^HttpExchange ex]
  (let [method (.getRequestMethod ex)
        [_ top _ _ ns kind id & rest] (str/split (.getRawPath (.getRequestURI ex)) #"/")]
    (case [top method (some? id)]
      ["api" "GET" false] (reply ex 200 {:items (cond->> (map #(if (= kind "jobs") (job-state base %) %) (vals (get-in @db [ns kind])))
                                                  (get (query ex) "deploymentId")
                                                  (filter #(= (get (query ex) "deploymentId") (get-in % [:metadata :deploymentId]))))})
      ["api" "POST" false] (reply ex 201 (create! s ns kind (json/read-str (slurp (.getRequestBody ex)) :key-fn keyword)))
      ["api" "GET" true] (if-let [r (get-in @db [ns kind id])] (reply ex 200 r) (reply ex 404 {:message (str kind "/" id " not found")}))
      ["api" "DELETE" true] (do (delete! s ns kind id) (reply ex 200 {}))
      (let [job (get-in @db [ns kind id])]
        (if (and (= top "flink-ui") job (or (= kind "sessionclusters") (= "STARTED" (get-in (job-state base job) [:status :state]))))
          (proxy! s ex rest)
          (reply ex 404 {:message (str "Nothing served at " (.getRequestURI ex))}))))))

(defn start!
  "Starts the stand-in in front of the Flink REST API at flink-url; {:url :server :db}."
  [flink-url]
  (let [server (HttpServer/create (InetSocketAddress. "127.0.0.1" 0) 0)
        s {:base flink-url :db (atom {})}]
    (.createContext server "/" (reify HttpHandler
                                 (handle [_ ex]
                                   (try (handle s ex)
                                        (catch Exception e (reply ex 500 {:message (str e)}))))))
    (.setExecutor server (Executors/newCachedThreadPool))
    (.start server)
    (assoc s :server server :url (str "http://127.0.0.1:" (.getPort (.getAddress server))))))

(defn stop! [{:keys [^HttpServer server]}] (.stop server 0))
