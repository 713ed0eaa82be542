/*
 * Gives this class a Java face whose equals, toString, hashCode, clone and main each look up a var
 * in the ixveza.platform namespace on every call, so rebinding a var changes behaviour without
 * reloading the class. The static block loads that namespace from the class's resources when the
 * class initialises, which is where those vars can get their values before any method reads them.
 */
package ixveza;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Each override below hands off to a Clojure fn in ixveza.platform when that var is bound to
 * a non-nil value. Otherwise it falls back to the Object behaviour.
 */
public class platform {
    /**
     * internPrivate creates the var if it is absent, so these fields are set even before the
     * Clojure side defines the fns.
     */
    private static final Var mainVar = Var.internPrivate("ixveza.platform", "-main");

    private static final Var equalsVar = Var.internPrivate("ixveza.platform", "-equals");
    private static final Var toStringVar = Var.internPrivate("ixveza.platform", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("ixveza.platform", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("ixveza.platform", "-clone");

    @Override
    public boolean equals(final Object obj) {
        // isBound is checked first because get on an unbound var yields a non-null Unbound object,
        // which would otherwise be invoked.
        var methodFn = equalsVar.isBound() ? equalsVar.get() : null;
        // The receiver is passed as the first argument; the Boolean cast means a nil or
        // non-Boolean result throws rather than counting as false.
        return (methodFn != null)
               ? (boolean) ((IFn) methodFn).invoke(this, obj)
               : super.equals(obj);
    }

    @Override
    public String toString() {
        final var methodFn = toStringVar.isBound() ? toStringVar.get() : null;
        return (methodFn != null)
               ? (String) ((IFn) methodFn).invoke(this)
               : super.toString();
    }

    @Override
    public int hashCode() {
        final var methodFn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // Any Number is accepted and intValue truncates it, so a Long of 4294967297 becomes 1.
        return (methodFn != null)
               ? ((Number) ((IFn) methodFn).invoke(this)).intValue()
               : super.hashCode();
    }

    @Override
    public Object clone() {
        try {
            final var methodFn = cloneVar.isBound() ? cloneVar.get() : null;
            return (methodFn != null)
                   ? ((IFn) methodFn).invoke(this)
                   : super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void main(String[] args) {
        final var methodFn = mainVar.isBound() ? mainVar.get() : null;
        if (methodFn != null) {
            ((IFn) methodFn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("ixveza.platform/-main not defined");
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        try {
            // A failure here escapes the static block, so the class fails to initialise and no
            // method can run.
            Util.loadWithClass("/ixveza/platform", platform.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
