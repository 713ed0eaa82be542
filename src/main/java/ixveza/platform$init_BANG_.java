/*
 * Startup order matters here. Products are registered before verify! so the licence check can see
 * them. verify! runs before start, so a refused licence throws before anything starts. The
 * shutdown hook is added only after start succeeds.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Registers the products, checks the licence (throws when it is refused), starts the system from
 * the environment and halts it when the JVM shuts down. Returns the started system.
 */
public final class platform$init_BANG_ extends AFunction {
    private static final Var registerVar = RT.var("ixveza.product", "register");
    private static final Var verifyVar = RT.var("ixveza.license", "verify!");
    private static final Var startVar = RT.var("ixveza.system", "start");
    private static final Var stopVar = RT.var("ixveza.system", "stop");

    @Override
    public Object invoke() {
        // The process environment becomes an immutable map of name strings to value strings.
        // verify! receives it directly and start receives it under :env.
        Object env = RT.map().cons(System.getenv());
        ((IFn) registerVar.getRawRoot()).invoke();
        ((IFn) verifyVar.getRawRoot()).invoke(env);
        Object system = ((IFn) startVar.getRawRoot()).invoke(RT.map(RT.keyword(null, "env"), env));
        // The hook closes over this one system, and each call to init! adds another hook.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> ((IFn) stopVar.getRawRoot()).invoke(system)));
        return system;
    }
}
