/*
 * Copies the current root of by-code into the root of ixveza.license/products. unregister reuses
 * registeredVar to undo this.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Makes the products of this build known to the licence check: binds ixveza.license/products
 * to by-code, the map of licence code to product.
 */
public final class product$register extends AFunction {
    static final Var registeredVar = RT.var("ixveza.license", "products");
    private static final Var byCodeVar = RT.var("ixveza.product", "by-code");

    @Override
    public Object invoke() {
        // bindRoot replaces the root for all threads, and calling it twice just rebinds. by-code
        // is read at call time, so later changes to it are only seen after another register.
        registeredVar.bindRoot(byCodeVar.getRawRoot());
        return registeredVar.getRawRoot();
    }
}
