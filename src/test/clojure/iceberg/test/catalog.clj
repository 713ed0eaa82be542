(ns iceberg.test.catalog
  "Test fixture: a JDBC/SQLite Iceberg catalog in a temp dir, and tables written in several commits."
  (:import (java.nio.file Files)
           (java.nio.file.attribute FileAttribute)
           (org.apache.hadoop.conf Configuration)
           (org.apache.iceberg CatalogUtil DataFile FileScanTask PartitionSpec Schema Table)
           (org.apache.iceberg.catalog TableIdentifier)
           (org.apache.iceberg.data GenericFileWriterFactory$Builder GenericRecord InternalRecordWrapper Record)
           (org.apache.iceberg.data.parquet GenericParquetReaders)
           (org.apache.iceberg.expressions Expressions)
           (org.apache.iceberg.io FanoutDataWriter OutputFileFactory)
           (org.apache.iceberg.parquet Parquet)
           (org.apache.iceberg.types Types$ListType Types$MapType Types$NestedField Types$StructType)
           (org.apache.iceberg.types Types$BinaryType Types$LongType Types$StringType Types$DoubleType Types$TimestampType)
           (org.apache.iceberg PartitionKey)))

(def schema
  "id long (required), name, cat string, ts timestamptz, amount double, tags list<string>,
  attrs map<string,string>, point struct<x,y double>, data binary (ByteBuffer)."
  (Schema. ^java.util.List [(Types$NestedField/required 1 "id" (Types$LongType/get))
            (Types$NestedField/optional 2 "name" (Types$StringType/get))
            (Types$NestedField/optional 3 "cat" (Types$StringType/get))
            (Types$NestedField/optional 4 "ts" (Types$TimestampType/withZone))
            (Types$NestedField/optional 5 "amount" (Types$DoubleType/get))
            (Types$NestedField/optional 6 "tags" (Types$ListType/ofOptional 8 (Types$StringType/get)))
            (Types$NestedField/optional 7 "attrs" (Types$MapType/ofOptional 9 10 (Types$StringType/get) (Types$StringType/get)))
            (Types$NestedField/optional 11 "point" (Types$StructType/of ^java.util.List [(Types$NestedField/optional 12 "x" (Types$DoubleType/get))
                                                                         (Types$NestedField/optional 13 "y" (Types$DoubleType/get))]))
            (Types$NestedField/optional 14 "data" (Types$BinaryType/get))]))

(defn catalog
  "A JdbcCatalog on SQLite in a new temp dir: {:catalog :name :dir :props}. JdbcCatalog keeps tables per
  catalog name: open the same tables with (CatalogUtil/loadCatalog impl name props conf)."
  ([] (catalog "test"))
  ([name]
  (let [dir (str (Files/createTempDirectory "iceberg-test" (make-array FileAttribute 0)))
        props {"catalog-impl" "org.apache.iceberg.jdbc.JdbcCatalog"
               "uri" (str "jdbc:sqlite:" dir "/catalog.db") "warehouse" (str "file://" dir "/warehouse")}]
    {:catalog (CatalogUtil/loadCatalog (props "catalog-impl") name props (Configuration.))
     :name name :dir dir :props props})))

(defn close!
  "Closes the catalog and deletes its dir."
  [{:keys [catalog dir]}]
  (.close ^java.io.Closeable catalog)
  (doseq [f (reverse (file-seq (java.io.File. ^String dir)))] (.delete ^java.io.File f)))

(defn create-table
  "Creates table `tname` (\"ns.table\") with `spec`, a seq of [:identity col], [:day col] or [:bucket col n]."
  ([c tname] (create-table c tname nil))
  ([{:keys [^org.apache.iceberg.jdbc.JdbcCatalog catalog]} tname spec]
   (let [id (TableIdentifier/parse tname)]
     (when-not (.namespaceExists catalog (.namespace id)) (.createNamespace catalog (.namespace id)))
     (.createTable catalog id schema
                   (.build ^org.apache.iceberg.PartitionSpec$Builder
                           (reduce (fn [^org.apache.iceberg.PartitionSpec$Builder b [t col n]] (case t :identity (.identity b col) :day (.day b col) :bucket (.bucket b col (int n))))
                                   (PartitionSpec/builderFor schema) spec))))))

(defn- value [^org.apache.iceberg.types.Type t v]
  (cond (nil? v) nil
        (.isStructType t) (let [st (.asStructType t) r (GenericRecord/create st)]
                            (doseq [^Types$NestedField f (.fields st)] (.setField r (.name f) (value (.type f) (get v (keyword (.name f))))))
                            r)
        (.isListType t) (java.util.ArrayList. ^java.util.Collection (map #(value (.elementType (.asListType t)) %) v))
        (.isMapType t) (java.util.HashMap. ^java.util.Map (update-keys (update-vals v #(value (.valueType (.asMapType t)) %)) #(value (.keyType (.asMapType t)) %)))
        :else v))

(defn- write-files [^Table t records]
  (let [writer (FanoutDataWriter. (.build (GenericFileWriterFactory$Builder. t)) (.build (OutputFileFactory/builderFor t 1 1)) (.io t) 134217728)
        pk (PartitionKey. (.spec t) (.schema t))
        wrap (InternalRecordWrapper. (.asStruct (.schema t)))]
    (doseq [r records] (.partition pk (.wrap wrap r)) (.write writer r (.spec t) pk))
    (.close writer)
    (.dataFiles ^org.apache.iceberg.io.DataWriteResult (.result writer))))

(defn- records [^Table t rows] (map #(value (.asStruct (.schema t)) %) rows))

(defn append!
  "Appends row maps ({:id 1 :cat \"a\" :ts OffsetDateTime :tags [..] :attrs {..} :point {:x :y}}) in one commit."
  [^Table t rows]
  (let [append (.newAppend t)] (doseq [f (write-files t (records t rows))] (.appendFile append f)) (.commit append) t))

(defn overwrite!
  "Replaces the partitions (the whole table when unpartitioned) that `rows` fall in, in one commit."
  [^Table t rows]
  (let [replace-partitions (.newReplacePartitions t)] (doseq [f (write-files t (records t rows))] (.addFile replace-partitions f)) (.commit replace-partitions) t))

(defn- read-file [^Table t ^DataFile f]
  (with-open [reader (-> (Parquet/read (.newInputFile (.io t) (.location f))) (.project ^Schema (.schema t))
                     (.createReaderFunc (reify java.util.function.Function (apply [_ m] (GenericParquetReaders/buildReader (.schema t) m)))) .build)]
    (vec reader)))

(defn delete-rows!
  "Deletes the rows whose `col` equals `v`, copy-on-write, in one commit."
  [^Table t col v]
  (let [overwrite (.newOverwrite t)]
    (with-open [tasks (.planFiles (.filter ^org.apache.iceberg.TableScan (.newScan t) (Expressions/equal ^String col v)))]
      (doseq [^FileScanTask task tasks
              :let [file-records (read-file t (.file task)) kept (remove #(= v (.getField ^Record % col)) file-records)]
              :when (< (count kept) (count file-records))]
        (.deleteFile overwrite (.file task))
        (doseq [f (write-files t kept)] (.addFile overwrite f))))
    (.commit overwrite) t))

(defn evolve-spec!
  "Adds the partition fields `add` ([:day \"ts\"] ...) and removes the fields named `remove`."
  [^Table t add remove]
  (let [spec-update (.updateSpec t)]
    (doseq [[k col n] add] (.addField spec-update ^org.apache.iceberg.expressions.Term (case k :identity (Expressions/ref col) :day (Expressions/day col) :bucket (Expressions/bucket ^String col (int n)))))
    (doseq [n remove] (.removeField spec-update ^String n))
    (.commit spec-update) t))
