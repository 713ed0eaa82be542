/*
 * Entry point that runs init! and returns the started system. Only an ExceptionInfo is caught: its
 * :type picks one of two ways to log the refusal, then the JVM exits. Any other exception
 * propagates unchanged.
 */
package ixveza;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the platform. When the licence is refused, logs why (or, for a licence of another
 * product, the mismatch message) and exits with status 1.
 */
public final class platform$_main extends RestFn {
    private static final Logger log = LoggerFactory.getLogger("ixveza.platform");
    private static final Var initVar = RT.var("ixveza.platform", "init!");
    private static final Var mismatchVar = RT.var("ixveza.platform", "evaluating-with-mismatched-license-message");
    private static final Var logInvalidVar = RT.var("ixveza.platform", "log-invalid-license");

    @Override
    public int getRequiredArity() {
        // With a required arity of 0, all command-line arguments arrive as the rest seq in
        // doInvoke, where they are ignored.
        return 0;
    }

    @Override
    protected Object doInvoke(Object args) {
        try {
            return ((IFn) initVar.getRawRoot()).invoke();
        } catch (ExceptionInfo ex) {
            // Keywords are interned, so == matches exactly :ixveza/mismatched-license. Any other
            // :type, or none, goes to log-invalid-license.
            if (RT.get(ex.getData(), RT.keyword(null, "type")) == RT.keyword("ixveza", "mismatched-license")) {
                // The result is cast to String, which the mismatch message function returns.
                log.error((String) ((IFn) mismatchVar.getRawRoot()).invoke(ex));
            } else {
                ((IFn) logInvalidVar.getRawRoot()).invoke(ex);
            }
            // Both refusal paths exit with status 1. The return below is never reached, but Java
            // requires one.
            System.exit(1);
            return null;
        }
    }
}
