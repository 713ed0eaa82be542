/*
 * Loads the Clojure namespace iceberg.table when this class initializes. The static block first
 * fills the const__ fields through __init0 and then __init1. It then runs load with *ns* and the
 * compiler loader thread-bound. load enters the namespace and extends the Datafiable protocol to
 * nine Iceberg classes. It then gives each namespace var its metadata and root value in a fixed
 * order. The static fields are the only state the init methods and load share, so both init
 * methods must finish before load reads them.
 */
package iceberg;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.apache.iceberg.types.Type;

/**
 * Nothing here is instance state: every member is static, so initializing this class is what
 * defines the namespace's vars.
 */
public class table__init {
    /**
     * Var for clojure.core/in-ns. load reads its root function at call time rather than caching
     * the function itself.
     */
    public static Var const__0;
    /**
     * The unqualified namespace symbol iceberg.table. It is passed to in-ns and compared with
     * const__2 to decide whether the transaction step runs.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Var for clojure.core/extend. load invokes it once per Iceberg class, each time with the
     * Datafiable protocol and a one-entry implementation map.
     */
    public static Var const__3;
    /**
     * The Iceberg Table class, the first of nine classes (const__4 and const__7 through const__14)
     * that get a :datafy implementation. It is resolved in __init0, outside load's try block, so a
     * missing Iceberg class fails initialization before the namespace is entered.
     */
    public static Object const__4;
    /**
     * Var holding the Datafiable protocol. extend receives the var's root value, the protocol map,
     * not the var itself.
     */
    public static Var const__5;
    /**
     * The :datafy keyword, the only key of every implementation map passed to extend.
     */
    public static Keyword const__6;
    public static Object const__7;
    public static Object const__8;
    public static Object const__9;
    public static Object const__10;
    public static Object const__11;
    public static Object const__12;
    public static Object const__13;
    public static Object const__14;
    /**
     * From here on, each Var is followed by the AFn metadata map that load pairs with it. The
     * numeric suffixes skip values, so go by the assignments in __init0 and __init1 to match a var
     * with its map.
     */
    public static Var const__15;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    /**
     * Var serialize-value, the only var given metadata twice: const__57 while it is merely
     * declared, then const__87 just before its root is bound.
     */
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    public static AFn const__69;
    public static Var const__70;
    public static AFn const__73;
    public static Var const__74;
    public static AFn const__77;
    public static Var const__78;
    public static AFn const__81;
    /**
     * Var primitive-types, the only var here whose root is a set rather than a function.
     */
    public static Var const__82;
    public static AFn const__84;
    /**
     * Full metadata for serialize-value (const__54). It replaces the declaration metadata in
     * const__57.
     */
    public static AFn const__87;
    public static Var const__88;
    public static AFn const__91;
    public static Var const__92;
    public static AFn const__95;
    public static Var const__96;
    public static AFn const__99;
    public static Var const__100;
    public static AFn const__103;
    public static Var const__104;
    public static AFn const__107;

    static {
        // Both init methods must complete before load. load dereferences fields set by each, and a
        // field left unset would be null there.
        __init0();
        __init1();
        // Pushes thread bindings of *ns* and the compiler loader, using this class's own class
        // loader. in-ns inside load can set! *ns* only because *ns* is thread-bound here; with a
        // root binding alone that set! throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("iceberg.table__init").getClassLoader());
        try {
            // Runs the whole namespace body. Any failure comes back out of this static block
            // through the catch in load.
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the caller's *ns* is
            // restored. The push and the pop must stay paired.
            Var.popThreadBindings();
        }
    }

    /**
     * Steps run in namespace order: switch namespace, run the loading function, run the
     * transaction step, extend Datafiable, then set metadata and roots var by var. The early
     * declaration of serialize-value shows that this order matters for functions that refer to
     * each other.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new table$loading__6812__auto____43092()).invoke();
            // Both symbols are fixed (iceberg.table against clojure.core), so this test always
            // passes and the Callable always runs. runInTransaction executes it inside a Clojure
            // STM transaction, which may retry the body on conflict.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new table$fn__43094());
            }
            ((IFn) const__3.getRawRoot())
                    .invoke(const__4, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43096()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__7, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43098()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__8, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43100()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__9, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43102()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__10, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43111()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__11, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43115()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__12, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43117()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__13, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43119()));
            ((IFn) const__3.getRawRoot())
                    .invoke(const__14, const__5.getRawRoot(), RT.mapUniqueKeys(const__6, new table$fn__43121()));
            // Each var gets its metadata before its root. The map carries :arglists, an optional
            // :doc, :private where present, and source location. setMeta replaces any earlier
            // metadata as a whole.
            const__15.setMeta((IPersistentMap) const__24);
            const__15.bindRoot(new table$fqn());
            const__25.setMeta((IPersistentMap) const__28);
            const__25.bindRoot(new table$get_columns());
            const__29.setMeta((IPersistentMap) const__32);
            const__29.bindRoot(new table$schema_json());
            // property and compression-codec (below) are marked :private in const__37 and
            // const__41, so other namespaces cannot refer to them. write-config, bound next, is
            // public.
            const__33.setMeta((IPersistentMap) const__37);
            const__33.bindRoot(new table$property());
            const__38.setMeta((IPersistentMap) const__41);
            const__38.bindRoot(new table$compression_codec());
            const__42.setMeta((IPersistentMap) const__45);
            const__42.bindRoot(new table$write_config());
            // summary's arglists list two arities: [table] and [table {:keys [properties refs] :as
            // metadata}]. The second destructures a map supplying properties and refs.
            const__46.setMeta((IPersistentMap) const__49);
            const__46.bindRoot(new table$summary());
            const__50.setMeta((IPersistentMap) const__53);
            const__50.bindRoot(new table$details());
            // serialize-value is declared here and defined further below
            const__54.setMeta((IPersistentMap) const__57);
            // record->map is bound while serialize-value is only declared. A compiled function
            // that refers to serialize-value goes through the var const__54 and reads its root
            // when called, so calls made after load see the root bound further down.
            const__58.setMeta((IPersistentMap) const__61);
            const__58.bindRoot(new table$record__GT_map());
            // serialize-map and serialize-list are private. Their arglists take a Map with a
            // Types$MapType and a List with a Types$ListType respectively.
            const__62.setMeta((IPersistentMap) const__65);
            const__62.bindRoot(new table$serialize_map());
            const__66.setMeta((IPersistentMap) const__69);
            const__66.bindRoot(new table$serialize_list());
            // decode-utf8, base64-encode and serialize-byte-buffer are public and each take one
            // ByteBuffer. Per its doc, serialize-byte-buffer yields a UTF-8 string or a base64
            // string.
            const__70.setMeta((IPersistentMap) const__73);
            const__70.bindRoot(new table$decode_utf8());
            const__74.setMeta((IPersistentMap) const__77);
            const__74.bindRoot(new table$base64_encode());
            const__78.setMeta((IPersistentMap) const__81);
            const__78.bindRoot(new table$serialize_byte_buffer());
            const__82.setMeta((IPersistentMap) const__84);
            // Builds a persistent set of six Type.TypeID values and binds it before
            // serialize-value. RT.set rejects duplicate members, so listing one of these values
            // twice would make load throw.
            const__82.bindRoot(RT.set(Type.TypeID.LONG, Type.TypeID.STRING, Type.TypeID.BOOLEAN, Type.TypeID.DOUBLE,
                    Type.TypeID.INTEGER, Type.TypeID.FLOAT));
            // Swaps out the declaration metadata, which only has :declared and location. The
            // replacement adds :private, arglists (v Object, t Type) and doc. Because setMeta
            // replaces the whole map, :declared no longer appears afterwards.
            const__54.setMeta((IPersistentMap) const__87);
            const__54.bindRoot(new table$serialize_value());
            const__88.setMeta((IPersistentMap) const__91);
            // record->row is public and takes a GenericRecord plus the Schema used to read it.
            const__88.bindRoot(new table$record__GT_row());
            const__92.setMeta((IPersistentMap) const__95);
            // snapshot-schema takes (table, snapshot-id). columns-schema, bound next, takes
            // (schema, columns) and per its doc returns the whole schema when no columns are
            // given.
            const__92.bindRoot(new table$snapshot_schema());
            const__96.setMeta((IPersistentMap) const__99);
            const__96.bindRoot(new table$columns_schema());
            const__100.setMeta((IPersistentMap) const__103);
            // fetch-rows takes (table, max-rows). Its doc describes a result map with :columns and
            // :rows.
            const__100.bindRoot(new table$fetch_rows());
            const__104.setMeta((IPersistentMap) const__107);
            // scan-rows is the last var bound. Per its doc, the :rows-iterable it returns must be
            // closed by the caller.
            const__104.bindRoot(new table$scan_rows());
        } catch (Throwable thrown) {
            // The throwable leaves unchanged. Out of the static block, the JVM wraps anything that
            // is not an Error in ExceptionInInitializerError, and later uses of the class then
            // fail.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every constant up to const__99. RT.var interns each var in its namespace, creating the
     * namespace and an unbound var when absent, which is what lets load call setMeta and bindRoot
     * on them.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives an unqualified symbol. The AFn cast holds
        // because Symbol extends AFn.
        const__1 = (AFn) Symbol.intern(null, "iceberg.table");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure.core", "extend");
        const__4 = RT.classForName("org.apache.iceberg.Table");
        // Datafiable lives in clojure.core.protocols; this var's root is the protocol map that
        // extend updates.
        const__5 = (Var) RT.var("clojure.core.protocols", "Datafiable");
        const__6 = (Keyword) RT.keyword(null, "datafy");
        const__7 = RT.classForName("org.apache.iceberg.PartitionField");
        const__8 = RT.classForName("org.apache.iceberg.SortField");
        const__9 = RT.classForName("org.apache.iceberg.TableMetadata");
        const__10 = RT.classForName("org.apache.iceberg.SortOrder");
        const__11 = RT.classForName("org.apache.iceberg.SnapshotRef");
        const__12 = RT.classForName("org.apache.iceberg.Schema");
        // The $ names NestedField nested inside Types, the binary name that class lookup needs.
        const__13 = RT.classForName("org.apache.iceberg.types.Types$NestedField");
        const__14 = RT.classForName("org.apache.iceberg.PartitionSpec");
        const__15 = (Var) RT.var("iceberg.table", "fqn");
        // RT.map takes alternating keys and values. :arglists is a list holding one vector (a
        // Tuple) per arity.
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ns-vec"),
                Symbol.intern(null, "name"))})), RT.keyword(null, "doc"),
                "Returns the table fully qualified name with the namespace as the prefix.\n  Example: a table with name \"transactions\" in a nested namespace `[\"finance\" \"analytics\"]`\n  , the fqn will be: \"finance.analytics.transaction\".",
                RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__25 = (Var) RT.var("iceberg.table", "get-columns");
        // The parameter symbol carries its own metadata via withMeta. :tag names the type as the
        // symbol Schema, not as a Class object.
        const__28 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "schema"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Schema"))))})),
                RT.keyword(null, "doc"),
                "Returns the top level fields of `table`'s current schema,\n  representing its columns. Returned as a vector of Clojure maps\n  to decouple from the Iceberg SDK:\n  [{:name \"col\" :type-label \"long\" :required? true} ...].",
                RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        // schema-json's metadata has arglists but no :doc entry.
        const__29 = (Var) RT.var("iceberg.table", "schema-json");
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "schema"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Schema"))))})),
                RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__33 = (Var) RT.var("iceberg.table", "property");
        // :private true is what hides property from other namespaces. The arglist is (properties,
        // k, default).
        const__37 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "properties"),
                Symbol.intern(null, "k"), Symbol.intern(null, "default"))})), RT.keyword(null, "doc"),
                "The effective value of a table property: when set, parsed to the type of Iceberg's default (booleans\n   case-insensitively, as Iceberg's PropertyUtil does), otherwise the default.",
                RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__38 = (Var) RT.var("iceberg.table", "compression-codec");
        const__41 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "properties"),
                Symbol.intern(null, "file-format"))})), RT.keyword(null, "doc"),
                "The effective data file compression codec for the table's default file format.\n   Tables created since Iceberg 1.4 persist write.parquet.compression-codec=zstd at creation;\n   when the property is absent the writer falls back to the *_DEFAULT constant.",
                RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__42 = (Var) RT.var("iceberg.table", "write-config");
        const__45 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "properties"))})),
                RT.keyword(null, "doc"),
                "Effective write, retention and maintenance configuration derived from table properties and Iceberg defaults.\n   Orphan file age is not included: it is an argument to the remove_orphan_files procedure, not a table property.",
                RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__46 = (Var) RT.var("iceberg.table", "summary");
        // Two Tuples, one per arity. The second pairs the tagged table symbol with a destructuring
        // map {:keys [properties refs] :as metadata}.
        const__49 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table")))),
                Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "properties"), Symbol.intern(null, "refs")), RT.keyword(null, "as"),
                Symbol.intern(null, "metadata")))})), RT.keyword(null, "doc"),
                "Constant-size table summary: everything here is a scalar or a small fixed-shape map,\n   regardless of how many snapshots, schemas or partitions the table has.",
                RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__50 = (Var) RT.var("iceberg.table", "details");
        const__53 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))))})),
                RT.keyword(null, "doc"),
                "On-demand table details for the table view: current schema fields, partition spec, sort order, properties,\n   and every schema version as canonical Iceberg JSON (immutable per schema-id).",
                RT.keyword(null, "line"), 161, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__54 = (Var) RT.var("iceberg.table", "serialize-value");
        // Metadata of a forward declaration: :declared true plus location, with no arglists or
        // doc. It stays on the var only until const__87 replaces it in load.
        const__57 = (AFn) RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 173,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iceberg/table.clj");
        const__58 = (Var) RT.var("iceberg.table", "record->map");
        // The record arglist carries two tags, Record and Types$StructType. Per the doc, nested
        // structs are converted recursively.
        const__61 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "record"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Record"))),
                ((IObj) Symbol.intern(null, "record-type"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Types$StructType"))))})),
                RT.keyword(null, "doc"), "Recursively converts a nested Iceberg struct Record into a Clojure map.",
                RT.keyword(null, "line"), 175, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__62 = (Var) RT.var("iceberg.table", "serialize-map");
        const__65 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "m"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Map"))),
                ((IObj) Symbol.intern(null, "t"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Types$MapType"))))})),
                RT.keyword(null, "line"), 186, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__66 = (Var) RT.var("iceberg.table", "serialize-list");
        const__69 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "l"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "List"))),
                ((IObj) Symbol.intern(null, "t"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Types$ListType"))))})),
                RT.keyword(null, "line"), 194, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__70 = (Var) RT.var("iceberg.table", "decode-utf8");
        const__73 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "buffer"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))))})),
                RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__74 = (Var) RT.var("iceberg.table", "base64-encode");
        const__77 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "buffer"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))))})),
                RT.keyword(null, "line"), 208, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__78 = (Var) RT.var("iceberg.table", "serialize-byte-buffer");
        const__81 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "buffer"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))))})),
                RT.keyword(null, "doc"),
                "Serializes an instance of `java.nio.ByteBuffer` to a string\n  if `val` is encoded as UTF-8, otherwise it will serialize the\n  binary value as a base64 encoded string.",
                RT.keyword(null, "line"), 215, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__82 = (Var) RT.var("iceberg.table", "primitive-types");
        // Metadata for the set-valued var: doc and location but no :arglists, since the var holds
        // no function.
        const__84 = (AFn) RT.map(RT.keyword(null, "line"), 223, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj", RT.keyword(null, "doc"),
                "Iceberg primitive types whose Java equivalent are serializable");
        // Built here in __init0 but applied only near the end of load, after primitive-types is
        // bound.
        const__87 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "v"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Object"))),
                ((IObj) Symbol.intern(null, "t"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Type"))))})),
                RT.keyword(null, "doc"),
                "Iceberg record values must be converted to a type that is serializable over the wire.\n  Primitive types are pass through as-is, other types are converted to string",
                RT.keyword(null, "line"), 228, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__88 = (Var) RT.var("iceberg.table", "record->row");
        // Tags the two parameters as GenericRecord and Schema. Per the doc, the function is
        // exposed so tests can call it.
        const__91 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "record"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "GenericRecord"))),
                ((IObj) Symbol.intern(null, "schema"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Schema"))))})),
                RT.keyword(null, "doc"),
                "Converts an Iceberg table generic record to a Clojure map.\n  Visible for testing purposes.",
                RT.keyword(null, "line"), 244, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__92 = (Var) RT.var("iceberg.table", "snapshot-schema");
        const__95 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))),
                Symbol.intern(null, "snapshot-id"))})), RT.keyword(null, "doc"),
                "Returns the schema for a table at a given snapshot", RT.keyword(null, "line"), 256,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "iceberg/table.clj");
        const__96 = (Var) RT.var("iceberg.table", "columns-schema");
        const__99 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "schema"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Schema"))),
                Symbol.intern(null, "columns"))})), RT.keyword(null, "doc"),
                "If columns are provided, returns a subset of the schema containing the columns.\n  Otherwise, return the schema.",
                RT.keyword(null, "line"), 263, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
    }

    /**
     * Fills the last two var/metadata pairs. The static block runs it after __init0 and before
     * load, which reads both pairs.
     */
    public static void __init1() {
        const__100 = (Var) RT.var("iceberg.table", "fetch-rows");
        const__103 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))),
                Symbol.intern(null, "max-rows"))})), RT.keyword(null, "doc"),
                "Fetches `max-rows` rows from `table`.\n  Returns a map containing the columns and rows:\n  `{:columns [{:name \"id\", :type-label \"long\", :required? true}\n              {:name \"name\", :type-label \"string\", :required? true}]\n    :rows    [{:id 0 :name \"John\"} {:id 1 :name}]\n   }`\n  Complex types will be returned as Clojure maps keyed by the field name",
                RT.keyword(null, "line"), 271, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
        const__104 = (Var) RT.var("iceberg.table", "scan-rows");
        // The & followed by a {:keys ...} map records a keyword-argument arity. Callers pass
        // :snapshot-id, :columns and :has-predicate? as trailing key/value arguments, and an
        // omitted key destructures to nil.
        const__107 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))),
                Symbol.intern(null, "&"),
                RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "snapshot-id"), Symbol.intern(null, "columns"),
                Symbol.intern(null, "has-predicate?"))))})), RT.keyword(null, "doc"),
                "Returns `:rows-iterable` as an `CloseableIterable` of serialized generic records to Clojure maps,\n  the caller must close it.\n  `:columns` contains the table's schema's columns if a predicate is provided, otherwise the projected columns;\n   and `:output-columns` contains only the projected columns if provided, otherwise the table's schema's columns.",
                RT.keyword(null, "line"), 291, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "iceberg/table.clj");
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as is. The declared
        // RuntimeException return only lets callers write "throw rethrow(...)" so that the branch
        // is seen to end.
        throw (T) thrown;
    }
}
