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
  (let [response (.send http (-> (HttpRequest/newBuilder (URI/create (str base path)))
                          (cond-> ctype (.header "Content-Type" ctype))
                          (.method method (if (seq body) (HttpRequest$BodyPublishers/ofByteArray body)
                                              (HttpRequest$BodyPublishers/noBody)))
                          .build)
                 (HttpResponse$BodyHandlers/ofByteArray))]
    [(.statusCode response) (.body response) (.orElse (.firstValue (.headers response) "Content-Type") "application/json")]))

(defn- flink-json [base method path body ctype]
  (let [[status response-body] (flink base method path body ctype) text (String. ^bytes response-body "UTF-8")]
    (if (< status 300)
      (json/read-str text :key-fn keyword)
      (throw (ex-info (str "Flink answered " status ": " text) {:status status})))))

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
  (let [state (try (:state (flink-json base "GET" (str "/jobs/" (get-in job [:status :started :flinkJobId])) nil nil))
               (catch Exception _ "FAILED"))]
    (assoc-in job [:status :state] (if (= state "RUNNING") "STARTED" state))))

(defn- create! [{:keys [base db]} ns kind {:keys [metadata spec] :as body}]
  (let [id (str (UUID/randomUUID))
        resource (-> body (assoc-in [:metadata :id] id) (assoc-in [:metadata :namespace] ns) (assoc-in [:status :state] "RUNNING"))]
    (case kind
      "sessionclusters" (swap! db assoc-in [ns kind (:name metadata)] resource)
      "deployments" (let [template-spec (get-in spec [:template :spec])
                          flink-job-id (run-jar! base (:artifact template-spec) (:parallelism template-spec))
                          job-id (str (UUID/randomUUID))]
                      (swap! db #(-> % (assoc-in [ns kind id] resource)
                                     (assoc-in [ns "jobs" job-id]
                                               {:metadata {:id job-id :namespace ns :deploymentId id :deploymentName (:name metadata)}
                                                :status {:started {:flinkJobId flink-job-id}}})))))
    resource))

(defn- delete!
  "Removes a deployment and its jobs, cancelling them on Flink, or a session cluster."
  [{:keys [base db]} ns kind id]
  (when (= kind "deployments")
    (doseq [[job-id job] (get-in @db [ns "jobs"]) :when (= id (get-in job [:metadata :deploymentId]))]
      (flink base "PATCH" (str "/jobs/" (get-in job [:status :started :flinkJobId]) "?mode=cancel") nil nil)
      (swap! db update-in [ns "jobs"] dissoc job-id)))
  (swap! db update-in [ns kind] dissoc id))

(defn- query [^HttpExchange exchange]
  (into {} (for [param (str/split (or (.getRawQuery (.getRequestURI exchange)) "") #"&") :let [[k v] (str/split param #"=" 2)] :when v]
             [k (URLDecoder/decode ^String v "UTF-8")])))

(defn- respond [^HttpExchange exchange status ^bytes body ctype]
  (.add (.getResponseHeaders exchange) "Content-Type" ctype)
  (.sendResponseHeaders exchange status (if (pos? (alength body)) (alength body) -1))
  (with-open [out (.getResponseBody exchange)] (.write out body)))

(defn- reply [exchange status data]
  (respond exchange status (.getBytes (json/write-str data) "UTF-8") "application/json"))

(defn- proxy! [{:keys [base]} ^HttpExchange exchange rest]
  (let [query-string (.getRawQuery (.getRequestURI exchange))
        [status body content-type] (flink base (.getRequestMethod exchange) (str "/" (str/join "/" rest) (when query-string (str "?" query-string)))
                                          (.readAllBytes (.getRequestBody exchange)) (.getFirst (.getRequestHeaders exchange) "Content-Type"))]
    (respond exchange status body content-type)))

(defn- handle [{:keys [base db] :as stub} ^HttpExchange exchange]
  (let [method (.getRequestMethod exchange)
        [_ top _ _ ns kind id & rest] (str/split (.getRawPath (.getRequestURI exchange)) #"/")]
    (case [top method (some? id)]
      ["api" "GET" false] (reply exchange 200 {:items (cond->> (map #(if (= kind "jobs") (job-state base %) %) (vals (get-in @db [ns kind])))
                                                  (get (query exchange) "deploymentId")
                                                  (filter #(= (get (query exchange) "deploymentId") (get-in % [:metadata :deploymentId]))))})
      ["api" "POST" false] (reply exchange 201 (create! stub ns kind (json/read-str (slurp (.getRequestBody exchange)) :key-fn keyword)))
      ["api" "GET" true] (if-let [resource (get-in @db [ns kind id])] (reply exchange 200 resource) (reply exchange 404 {:message (str kind "/" id " not found")}))
      ["api" "DELETE" true] (do (delete! stub ns kind id) (reply exchange 200 {}))
      (let [job (get-in @db [ns kind id])]
        (if (and (= top "flink-ui") job (or (= kind "sessionclusters") (= "STARTED" (get-in (job-state base job) [:status :state]))))
          (proxy! stub exchange rest)
          (reply exchange 404 {:message (str "Nothing served at " (.getRequestURI exchange))}))))))

(defn start!
  "Starts the stand-in in front of the Flink REST API at flink-url; {:url :server :db}."
  [flink-url]
  (let [server (HttpServer/create (InetSocketAddress. "127.0.0.1" 0) 0)
        stub {:base flink-url :db (atom {})}]
    (.createContext server "/" (reify HttpHandler
                                 (handle [_ exchange]
                                   (try (handle stub exchange)
                                        (catch Exception e (reply exchange 500 {:message (str e)}))))))
    (.setExecutor server (Executors/newCachedThreadPool))
    (.start server)
    (assoc stub :server server :url (str "http://127.0.0.1:" (.getPort (.getAddress server))))))

(defn stop! [{:keys [^HttpServer server]}] (.stop server 0))
