/*
 * Loads the Clojure namespace iglu.instruct.components.iceberg.inputs at class initialization,
 * defining groups of Iceberg catalog property names sorted by concern. initConstants fills the
 * static fields with vars and metadata maps. load then switches into the namespace, binds the
 * private helpers property-var and inputs, and calls inputs once per group with that group's
 * property-name strings. This produces the common, REST, REST-auth, OAuth2, SigV4 and AWS groups,
 * and the last step merges all six into rest-catalog-inputs. Each step reads vars bound by earlier
 * steps, so the order inside load cannot be rearranged.
 */
package iglu.instruct.components.iceberg;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class inputs__init {

    public static Var inNsVar;
    public static AFn inputsNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var propertyVarVar;
    public static AFn propertyVarMeta;
    public static Var inputsVar;
    public static AFn inputsMeta;
    public static Var commonInputsVar;
    public static AFn commonInputsMeta;
    public static Var restInputsVar;
    public static AFn restInputsMeta;
    public static Var restAuthInputsVar;
    public static AFn restAuthInputsMeta;
    public static Var oauth2InputsVar;
    public static AFn oauth2InputsMeta;
    public static Var sigv4AuthInputsVar;
    public static AFn sigv4AuthInputsMeta;
    public static Var awsInputsVar;
    public static AFn awsInputsMeta;
    public static Var restCatalogInputsVar;
    public static AFn restCatalogInputsMeta;
    public static Var mergeVar;

    static {
        initConstants();
        // Pushes namespace and class-loader thread bindings for the duration of load. The finally
        // block pops them on both normal and exceptional exit.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.instruct.components.iceberg.inputs__init").getClassLoader());
        try {
            inputs__init.load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(inputsNsSymbol);
            ((IFn) new inputs$loading__6812__auto____43012()).invoke();
            // Runs the namespace's transactional setup unless the namespace is clojure.core. With
            // the symbols fixed in initConstants they differ, so the step always runs.
            if (!((Symbol) inputsNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new inputs$fn__43014());
            }
            // property-var and inputs must be bound before any group below calls the root of
            // inputsVar. Calling that root while it is still unbound throws instead of producing a
            // group.
            Var var = propertyVarVar;
            var.setMeta((IPersistentMap) propertyVarMeta);
            var.bindRoot(new inputs$property_var());
            var = inputsVar;
            var.setMeta((IPersistentMap) inputsMeta);
            var.bindRoot(new inputs$inputs());
            var = commonInputsVar;
            var.setMeta((IPersistentMap) commonInputsMeta);
            // Each group is whatever inputs returns for its names, passed as separate rest
            // arguments to match the [& properties] arglist. This common group holds catalog-wide
            // keys, among them "uri", the one key the catalog namespace lists in required-inputs.
            var.bindRoot(
                ((IFn) inputsVar.getRawRoot()).invoke(
                    "catalog-impl", 
                    "warehouse", 
                    "io-impl", "uri", 
                    "clients", 
                    "cache-enabled", 
                    "cache.expiration-interval-ms", 
                    "metrics-reporter-impl", 
                    "unique-table-location", 
                    "encryption.kms-impl"
                )
            );
            // REST client tuning keys: table-cache expiry and size, page size, scan-planning mode,
            // and connection and socket timeouts.
            var = restInputsVar;
            var.setMeta((IPersistentMap) restInputsMeta);
            var.bindRoot(
                ((IFn) inputsVar.getRawRoot()).invoke(
                    "rest-table-cache.expire-after-write-ms", 
                    "rest-table-cache.max-entries", 
                    "rest-page-size", 
                    "scan-planning-mode", 
                    "rest.client.connection-timeout-ms", 
                    "rest.client.socket-timeout-ms"
                )
            );
            // REST authentication selection: the auth type, basic-auth username and password, and
            // the delegate auth type used under SigV4.
            var = restAuthInputsVar;
            var.setMeta((IPersistentMap) restAuthInputsMeta);
            var.bindRoot(
                ((IFn) inputsVar.getRawRoot()).invoke(
                    "rest.auth.type", 
                    "rest.auth.basic.username", 
                    "rest.auth.basic.password", 
                    "rest.auth.sigv4.delegate-auth-type"
                )
            );
            // OAuth2 keys covering credential or token, server URI, scope and audience, resource,
            // and token exchange, refresh and expiry settings.
            var = oauth2InputsVar;
            var.setMeta((IPersistentMap) oauth2InputsMeta);
            var.bindRoot(
                ((IFn) inputsVar.getRawRoot()).invoke(
                    "credential", 
                    "token", 
                    "oauth2-server-uri", 
                    "scope", 
                    "token-exchange-enabled", 
                    "token-refresh-enabled", 
                    "token-expires-in-ms", 
                    "audience", 
                    "resource"
                )
            );
            // SigV4 signing keys. Several of these names also appear in aws-inputs, for example
            // rest.signing-region, rest.signing-name, client.credentials-provider and the
            // assume-role arn, region, external-id and timeout keys.
            var = sigv4AuthInputsVar;
            var.setMeta((IPersistentMap) sigv4AuthInputsMeta);
            var.bindRoot(
                ((IFn) inputsVar.getRawRoot()).invoke(
                    "rest.signing-region", 
                    "rest.signing-name", 
                    "rest.access-key-id", 
                    "rest.secret-access-key", 
                    "rest.session-token", 
                    "client.credentials-provider", 
                    "client.assume-role.arn", 
                    "client.assume-role.region", 
                    "client.assume-role.external-id", 
                    "client.assume-role.timeout-sec"
                )
            );
            // AWS client keys: the SigV4 toggle, client region, factory and credentials provider,
            // Glue account, assume-role settings, and S3 region, endpoint, path-style, credentials
            // and remote-signing flags.
            var = awsInputsVar;
            var.setMeta((IPersistentMap) awsInputsMeta);
            var.bindRoot(
                ((IFn) inputsVar.getRawRoot()).invoke(
                    "rest.sigv4-enabled", 
                    "rest.signing-region", 
                    "rest.signing-name", 
                    "client.region", 
                    "client.credentials-provider", 
                    "client.factory", 
                    "glue.account-id", 
                    "client.assume-role.arn", 
                    "client.assume-role.region", 
                    "client.assume-role.session-name", 
                    "client.assume-role.external-id", 
                    "client.assume-role.timeout-sec", 
                    "s3.region", 
                    "s3.endpoint", 
                    "s3.path-style-access", 
                    "s3.access-key-id", 
                    "s3.secret-access-key", 
                    "s3.remote-signing-enabled"
                )
            );
            // Must stay last because it reads the roots of the six group vars bound above.
            // clojure.core/merge takes them in the order common, rest, rest-auth, sigv4-auth,
            // oauth2, aws, which differs from the binding order. When the groups are maps, a key
            // found in several of them keeps the value from the later one. For example,
            // rest.signing-region takes the aws-inputs value over the sigv4-auth-inputs one. If
            // every group is nil, merge returns nil.
            var = restCatalogInputsVar;
            var.setMeta((IPersistentMap) restCatalogInputsMeta);
            var.bindRoot(
                ((IFn) mergeVar.getRawRoot()).invoke(
                    commonInputsVar.getRawRoot(), 
                    restInputsVar.getRawRoot(), 
                    restAuthInputsVar.getRawRoot(), 
                    sigv4AuthInputsVar.getRawRoot(), 
                    oauth2InputsVar.getRawRoot(), 
                    awsInputsVar.getRawRoot()
                )
            );
        }
        catch(Throwable th) {
            // Rethrows the caught Throwable as is, without wrapping, so a failure in any binding
            // step surfaces with its own type.
            throw Util.sneakyThrow(th);
        }
    }

    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        inputsNsSymbol = (AFn) Symbol.intern(null, "iglu.instruct.components.iceberg.inputs");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // RT.var interns each var in the inputs namespace up front, so load only has to attach
        // metadata and bind roots.
        propertyVarVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "property-var");
        // Marks property-var private, with a single parameter named property.
        propertyVarMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "private"), 
                Boolean.TRUE, 
                RT.keyword(null, "arglists"), 
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                            Tuple.create(
                                Symbol.intern(null, "property")
                            )
                        }
                    )
                ), 
                RT.keyword(null, "line"), 
                4, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        inputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "inputs");
        // Marks inputs private and variadic. Its [& properties] arglist accepts any number of
        // names, which is how load passes each group's strings.
        inputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "private"), 
                Boolean.TRUE, 
                RT.keyword(null, "arglists"), 
                PersistentList.create(
                    Arrays.asList(
                        new Object[] {
                            Tuple.create(
                                Symbol.intern(null, "&"), 
                                Symbol.intern(null, "properties")
                            )
                        }
                    )
                ), 
                RT.keyword(null, "line"), 
                8, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        commonInputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "common-inputs");
        // The six group vars get metadata with only a source location, with no arglists, doc or
        // private flag, so they stay public.
        commonInputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "line"), 
                13, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        restInputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "rest-inputs");
        restInputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "line"), 
                25, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        restAuthInputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "rest-auth-inputs");
        restAuthInputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "line"), 
                33, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        oauth2InputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "oauth2-inputs");
        oauth2InputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "line"), 
                39, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        sigv4AuthInputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "sigv4-auth-inputs");
        sigv4AuthInputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "line"), 
                50, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        awsInputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "aws-inputs");
        awsInputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "line"), 
                62, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        restCatalogInputsVar = (Var) RT.var("iglu.instruct.components.iceberg.inputs", "rest-catalog-inputs");
        restCatalogInputsMeta = (AFn) RT.map(
            new Object[] {
                RT.keyword(null, "line"), 
                82, 
                RT.keyword(null, "column"), 
                1, 
                RT.keyword(null, "file"), 
                "iglu/instruct/components/iceberg/inputs.clj"
            }
        );
        // clojure.core/merge is resolved here and used only by the final rest-catalog-inputs step
        // in load.
        mergeVar = (Var) RT.var("clojure.core", "merge");
    }
}
