/*
 * Maps an exception's :reason to a sentence, logs it at error level and returns the same text, so
 * a caller can also show or test it.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Logs why the licence was refused, from the :reason of the exception's ex-data, and returns the message. */
public final class platform$log_invalid_license extends AFunction {
    private static final Logger log = LoggerFactory.getLogger("ixveza.platform");
    private static final Var exDataVar = RT.var("clojure.core", "ex-data");
    private static final Keyword reasonKey = RT.keyword(null, "reason");

    @Override
    public Object invoke(Object ex) {
        // ex-data gives nil for a throwable that is not an ExceptionInfo, so reason is nil and the
        // generic text is used. ex must still be a Throwable for the cast below.
        Object reason = RT.get(((IFn) exDataVar.getRawRoot()).invoke(ex), reasonKey);
        // Only :missing and :expired get their own text, compared by keyword identity. Any other
        // reason falls back to the exception's message: a message "x" produces "Invalid license:
        // the license could not be verified (x). The platform will not start."
        String why = reason == RT.keyword(null, "missing")
                ? "no license was found: set LICENSE_KEY"
                : reason == RT.keyword(null, "expired")
                ? "the license has expired"
                : "the license could not be verified (" + ((Throwable) ex).getMessage() + ")";
        String message = "Invalid license: " + why + ". The platform will not start.";
        log.error(message);
        return message;
    }
}
