/*
 * Builds the refusal text from three lookups: the licence code from the exception's ex-data, that
 * code's product :type in by-code, and the :type of the first entry of ixveza.product/products as
 * the product this build runs.
 */
package ixveza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The message for a licence that belongs to another product: names the product this build runs
 * and the product of the licence (its :license-product code in the ex-data), by ixveza.product/by-code.
 */
public final class platform$evaluating_with_mismatched_license_message extends AFunction {
    private static final Var exDataVar = RT.var("clojure.core", "ex-data");
    private static final Var productsVar = RT.var("ixveza.product", "products");
    private static final Var byCodeVar = RT.var("ixveza.product", "by-code");
    private static final Keyword typeKey = RT.keyword(null, "type");
    private static final Keyword licenseProductKey = RT.keyword(null, "license-product");

    @Override
    public Object invoke(Object ex) {
        Object code = RT.get(((IFn) exDataVar.getRawRoot()).invoke(ex), licenseProductKey);
        // Fallback chain for the licence's product: the :type found in by-code, else the raw code,
        // else "another product". For example, the code :x with no by-code entry makes the text
        // read "with a license for :x.".
        Object other = RT.get(RT.get(byCodeVar.getRawRoot(), code), typeKey);
        // The running product is always the first of products, so the order of products decides
        // which name appears.
        return "You are evaluating " + RT.get(RT.first(productsVar.getRawRoot()), typeKey)
                + " with a license for " + (other != null ? other : (code != null ? code : "another product"))
                + ". Please contact us for a license for this product.";
    }
}
