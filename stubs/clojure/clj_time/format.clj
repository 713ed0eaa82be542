(ns clj-time.format
  "Stand-in for clj-time.format (clj-time is not on Maven Central): `formatters`, joda-time ISO
  formatters in UTC by name."
  (:import [org.joda.time DateTimeZone] [org.joda.time.format DateTimeFormatter ISODateTimeFormat]))

(def formatters
  (into {} (for [[k f] {:basic-date (ISODateTimeFormat/basicDate)
                        :basic-date-time (ISODateTimeFormat/basicDateTime)
                        :basic-date-time-no-ms (ISODateTimeFormat/basicDateTimeNoMillis)
                        :date (ISODateTimeFormat/date)
                        :date-time (ISODateTimeFormat/dateTime)
                        :date-time-no-ms (ISODateTimeFormat/dateTimeNoMillis)
                        :date-time-parser (ISODateTimeFormat/dateTimeParser)
                        :date-parser (ISODateTimeFormat/dateParser)}]
             [k (.withZone ^DateTimeFormatter f DateTimeZone/UTC)])))
