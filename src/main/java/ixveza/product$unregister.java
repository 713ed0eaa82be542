/*
 * Resets the root of ixveza.license/products, through the Var held by register, to an empty map
 * and returns that map.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;

/** Forgets the registered products: ixveza.license/products becomes empty. */
public final class product$unregister extends AFunction {
    @Override
    public Object invoke() {
        product$register.registeredVar.bindRoot(PersistentArrayMap.EMPTY);
        return PersistentArrayMap.EMPTY;
    }
}
