/*
 * Defines the Clojure namespace iglu.iceberg.klang.projections when the class is initialized.
 * initConstants first interns every var, keyword, symbol and metadata map into static fields. load
 * then switches to the namespace and gives each var its metadata and root value. The roots are a
 * grammar map for a list of column paths, an xform function that rewrites parse trees by tag, a
 * namespace-qualified keyword, and function objects for projecting rows, building and checking
 * selector tries, validating projections and applying them. All shared state lives in the public
 * static fields, so initConstants must finish before load reads any of them.
 */
package iglu.iceberg.klang;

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
import java.util.regex.Pattern;

/**
 * Never instantiated; its static initializer does all the work, so initializing the class is what
 * defines the namespace.
 */
public class projections__init {

/**
 * Root of clojure.core/in-ns. load calls it first so every var below is bound while this namespace
 * is current.
 */
public static Var inNsVar;

/**
 * Symbol of this namespace. It is passed to in-ns and compared with coreNamespaceSymbol to decide
 * whether the transaction step in load runs.
 */
public static AFn namespaceSymbol;

public static AFn coreNamespaceSymbol;

/**
 * Var whose root is parserValue itself: a grammar map held as data, not a callable.
 */
public static Var parserVar;

/**
 * Tag of a parsed column node. The xform table maps it to its own handler, which runs after the
 * handlers of the node's children.
 */
public static Keyword columnKeyword;

/**
 * Source location map (line, column, file) set as the parser var's metadata. The other *Meta
 * fields follow the same shape, adding arglists and, for two functions, doc strings.
 */
public static AFn parserMeta;

/**
 * Grammar accepting one or more columns separated by a comma or whitespace. Each column is a field
 * step followed by field, index or slice steps. For example, `.order.line_items[0:3].sku, ."id"`
 * yields two column nodes: the first holds selectors for order, line_items and sku around an
 * array-slice with bounds 0 and 3; the second holds a quoted-col-identifier wrapping the string
 * id. Indices are unsigned digit runs only, and a "# " comment may appear wherever wsp is allowed.
 */
public static AFn parserValue;

/**
 * Var for col-names, whose arglists show a single path argument.
 */
public static Var colNamesVar;

public static AFn colNamesMeta;

/**
 * Var for xform, whose root is computed once at load time rather than being a function object
 * defined in this namespace.
 */
public static Var xformVar;

public static AFn xformMeta;

/**
 * Root of clojure.core/partial, used once in load to fix the transform table as the first argument
 * of instaparse's transform.
 */
public static Var partialVar;

/**
 * Var of instaparse.transform/transform. Its root is read when load runs, not on each xform call.
 */
public static Var transformVar;

/**
 * The keywords from here on name grammar rules. Each keyword is a key of the transform table built
 * in load.
 */
public static Keyword quotedColIdentifierKeyword;

public static Keyword selectorKeyword;

/**
 * Handler for selector, string and array-slice-range. Each of these rules leaves exactly one
 * visible child, and identity takes one argument, so the node is replaced by that child. For
 * example, [:string "abc"] becomes "abc".
 */
public static Var identityVar;

public static Keyword numberKeyword;

/**
 * Handler for number nodes, which hold one run of digits. For example, [:number "12"] becomes the
 * long 12.
 */
public static Var parseLongVar;

public static Keyword arrayLookupKeyword;

public static Keyword colIdentifierKeyword;

public static Keyword stringKeyword;

public static Keyword arraySliceRangeKeyword;

public static Keyword arraySliceKeyword;

public static Keyword arraySliceStartOnlyKeyword;

public static Keyword arraySliceStartEndKeyword;

public static Keyword arraySliceEndOnlyKeyword;

/**
 * Var whose root is missingKeyword.
 */
public static Var missingVar;

public static AFn missingMeta;

/**
 * Namespace-qualified keyword. It can never equal nil or any of the unqualified rule tags above.
 */
public static Keyword missingKeyword;

/**
 * Arglists show a value plus a two-element step destructured into selector-type and
 * selector-value.
 */
public static Var maybeProjectSelectorPartVar;

public static AFn maybeProjectSelectorPartMeta;

/**
 * Takes a row and one parsed selector, per its arglists and doc string.
 */
public static Var maybeProjectSelectorVar;

public static AFn maybeProjectSelectorMeta;

/**
 * Takes a row and a collection of parsed selectors.
 */
public static Var maybeProjectVar;

public static AFn maybeProjectMeta;

/**
 * Takes a single path argument.
 */
public static Var cljPathToJqPathVar;

public static AFn cljPathToJqPathMeta;

/**
 * Takes a single path argument, like clj-path->jq-path.
 */
public static Var conflictingPathsVar;

public static AFn conflictingPathsMeta;

/**
 * Takes the projections collection.
 */
public static Var buildSelectorTerminalTrieVar;

public static AFn buildSelectorTerminalTrieMeta;

/**
 * Takes one selector.
 */
public static Var selectorSubscriptsVar;

public static AFn selectorSubscriptsMeta;

/**
 * Takes a trie and a selector. The two-argument shape lets it serve as a reducing function over
 * selectors.
 */
public static Var buildSelectorSubscriptTrieVar;

public static AFn buildSelectorSubscriptTrieMeta;

/**
 * Takes the projections collection, like build-selector-terminal-trie.
 */
public static Var buildSelectorTrieVar;

public static AFn buildSelectorTrieMeta;

/**
 * Takes a trie. Its name ends in ? to mark a predicate.
 */
public static Var trieHasConflictsVar;

public static AFn trieHasConflictsMeta;

/**
 * Takes the projections collection.
 */
public static Var validateProjectionsVar;

public static AFn validateProjectionsMeta;

/**
 * Takes the projection text and a max-columns limit.
 */
public static Var toProjectionsVar;

public static AFn toProjectionsMeta;

/**
 * Takes a projection and a collection of rows.
 */
public static Var applyProjectionsVar;

public static AFn applyProjectionsMeta;

static {
    // Must run before load. The first line of load dereferences inNsVar, which is null until this
    // call fills it.
    initConstants();
    // Binds the current namespace and this class's loader for the thread. in-ns sets *ns*, which
    // only works on a thread-local binding, so this push must come before load.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("iglu.iceberg.klang.projections__init").getClassLoader());
    // popThreadBindings sits in finally so the caller's namespace and loader are restored even
    // when load throws.
    try { load(); } finally { Var.popThreadBindings(); }
}

/**
 * Running this again rebinds every root to fresh objects. Existing references to old function
 * objects keep the old ones.
 */
public static void load() {
    // Any failure is rethrown unchanged through sneakyThrow, so callers see the original
    // throwable, checked or not, rather than a wrapper.
    try {
        ((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
        ((IFn)new projections$loading__6812__auto____45344()).invoke();
        // With the symbols set in initConstants the two differ, so projections$fn__45346 runs
        // inside a LockingTransaction, which gives it a transaction context for any ref changes it
        // makes.
        if(!((Symbol)namespaceSymbol).equals(coreNamespaceSymbol))
            LockingTransaction.runInTransaction((Callable)new projections$fn__45346());
        // Each var below gets its metadata, then its root, reusing the single local v. Metadata
        // such as arglists and doc is in place once the root is visible.
        Var v = parserVar;
        v.setMeta((IPersistentMap)parserMeta);
        // Bound as-is, so dereferencing parser yields the grammar map, not a parse function.
        v.bindRoot(parserValue);
        v = colNamesVar;
        v.setMeta((IPersistentMap)colNamesMeta);
        // Bound to a new projections$col_names instance. Callers reach it through the var, so a
        // later rebind takes effect on their next call.
        v.bindRoot(new projections$col_names());
        v = xformVar;
        v.setMeta((IPersistentMap)xformMeta);
        // xform is (partial transform table), so (xform tree) rewrites a parse tree bottom-up:
        // children are transformed before their parent's handler receives them. For example,
        // [:array-lookup [:number "3"]] first becomes [:array-lookup 3] via parse-long, then the
        // array-lookup handler gets 3. Rules that are hidden or raw (wsp, sep, comment,
        // identifier) never appear as nodes, so they need no entry. transformVar's root is read
        // here, so instaparse.transform must be loaded before this line or partial captures an
        // unbound value.
        v.bindRoot(((IFn)partialVar.getRawRoot()).invoke(transformVar.getRawRoot(), RT.mapUniqueKeys(quotedColIdentifierKeyword, new projections$fn__45349(), selectorKeyword, identityVar.getRawRoot(), numberKeyword, parseLongVar.getRawRoot(), arrayLookupKeyword, new projections$fn__45351(), colIdentifierKeyword, new projections$fn__45353(), stringKeyword, identityVar.getRawRoot(), columnKeyword, new projections$fn__45355(), arraySliceRangeKeyword, identityVar.getRawRoot(), arraySliceKeyword, new projections$fn__45357(), arraySliceStartOnlyKeyword, new projections$fn__45359(), arraySliceStartEndKeyword, new projections$fn__45361(), arraySliceEndOnlyKeyword, new projections$fn__45363())));
        v = missingVar;
        v.setMeta((IPersistentMap)missingMeta);
        // The root is the keyword itself, so missing and the qualified keyword compare equal.
        v.bindRoot(missingKeyword);
        v = maybeProjectSelectorPartVar;
        v.setMeta((IPersistentMap)maybeProjectSelectorPartMeta);
        // Function objects bound below are independent instances. One that calls another resolves
        // it through its var, so bind order does not matter for them.
        v.bindRoot(new projections$maybe_project_selector_part());
        v = maybeProjectSelectorVar;
        v.setMeta((IPersistentMap)maybeProjectSelectorMeta);
        v.bindRoot(new projections$maybe_project_selector());
        v = maybeProjectVar;
        v.setMeta((IPersistentMap)maybeProjectMeta);
        v.bindRoot(new projections$maybe_project());
        v = cljPathToJqPathVar;
        v.setMeta((IPersistentMap)cljPathToJqPathMeta);
        // Bound to the function object for clj-path->jq-path, taking one path.
        v.bindRoot(new projections$clj_path__GT_jq_path());
        v = conflictingPathsVar;
        v.setMeta((IPersistentMap)conflictingPathsMeta);
        v.bindRoot(new projections$conflicting_paths());
        v = buildSelectorTerminalTrieVar;
        v.setMeta((IPersistentMap)buildSelectorTerminalTrieMeta);
        v.bindRoot(new projections$build_selector_terminal_trie());
        v = selectorSubscriptsVar;
        v.setMeta((IPersistentMap)selectorSubscriptsMeta);
        // Bound to selector-subscripts, taking one selector.
        v.bindRoot(new projections$selector_subscripts());
        v = buildSelectorSubscriptTrieVar;
        v.setMeta((IPersistentMap)buildSelectorSubscriptTrieMeta);
        v.bindRoot(new projections$build_selector_subscript_trie());
        v = buildSelectorTrieVar;
        v.setMeta((IPersistentMap)buildSelectorTrieMeta);
        v.bindRoot(new projections$build_selector_trie());
        v = trieHasConflictsVar;
        v.setMeta((IPersistentMap)trieHasConflictsMeta);
        // Bound to the predicate trie-has-conflicts?, taking one trie.
        v.bindRoot(new projections$trie_has_conflicts_QMARK_());
        v = validateProjectionsVar;
        v.setMeta((IPersistentMap)validateProjectionsMeta);
        // Bound to validate-projections, taking the projections collection.
        v.bindRoot(new projections$validate_projections());
        v = toProjectionsVar;
        v.setMeta((IPersistentMap)toProjectionsMeta);
        // Bound to ->projections, taking text and max-columns.
        v.bindRoot(new projections$__GT_projections());
        v = applyProjectionsVar;
        v.setMeta((IPersistentMap)applyProjectionsMeta);
        // apply-projections is bound last, taking a projection and rows.
        v.bindRoot(new projections$apply_projections());
    }
    catch(Throwable t) {
        // sneakyThrow never returns. The throw keyword only tells the Java compiler this path
        // ends.
        throw sneakyThrow(t);
    }
}

/**
 * Fills every static field and is called once from the static initializer before load. RT.var
 * interns a var if it is absent, so these fields hold the same Var objects that other namespaces
 * resolve by name, even before load binds their roots.
 */
public static void initConstants() {
    // Resolved from clojure.core, which must already be loaded for getRawRoot in load to return a
    // function.
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    namespaceSymbol = (AFn)Symbol.intern(null, "iglu.iceberg.klang.projections");
    coreNamespaceSymbol = (AFn)Symbol.intern(null, "clojure.core");
    // Interned in this namespace now but left unbound until load gives it parserValue.
    parserVar = (Var)RT.var("iglu.iceberg.klang.projections", "parser");
    // RT.keyword interns, so this is the same object as every other :column keyword, including the
    // one used as a metadata key in the maps below.
    columnKeyword = (Keyword)RT.keyword((String)null, "column");
    // Source location read by tools that report where a var is defined.
    parserMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(10), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    // Each rule map has a :tag naming its combinator: cat for sequence, alt for alternatives, star
    // for zero or more, nt for a reference to another rule, string for a literal, regexp for a
    // pattern. :hide drops a match from the output, as with the dot and brackets. :red set to
    // hiccup wraps the match in a node tagged with the rule name, while raw splices its children
    // into the parent. Because S is raw, a parse yields the column nodes directly, starting from
    // :S in hiccup format.
    parserValue = (AFn)RT.map(RT.keyword((String)null, "grammar"), RT.map(RT.keyword((String)null, "quoted-col-identifier"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), ".", RT.keyword((String)null, "hide"), Boolean.TRUE),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "string"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(12), RT.keyword((String)null, "column"), Integer.valueOf(48))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "quoted-col-identifier"))), RT.keyword((String)null, "selector"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "alt"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "quoted-col-identifier")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "col-identifier"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(35))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "selector"))), RT.keyword((String)null, "sep"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "regexp"), RT.keyword((String)null, "regexp"), Pattern.compile("\\s*,\\s*|\\s+"), RT.keyword((String)null, "hide"), Boolean.TRUE, RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "raw"))), RT.keyword((String)null, "number"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "regexp"), RT.keyword((String)null, "regexp"), Pattern.compile("[0-9]+"), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "number"))), RT.keyword((String)null, "array-lookup"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), "[", RT.keyword((String)null, "hide"), Boolean.TRUE),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "wsp")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "number")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "wsp")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), "]", RT.keyword((String)null, "hide"), Boolean.TRUE)}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(20), RT.keyword((String)null, "column"), Integer.valueOf(39))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "array-lookup"))), RT.keyword((String)null, "wsp"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "star"), RT.keyword((String)null, "parser"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "alt"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "comment")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "regexp"), RT.keyword((String)null, "regexp"), Pattern.compile("[,\\s]*"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(27), RT.keyword((String)null, "column"), Integer.valueOf(50)))), RT.keyword((String)null, "hide"), Boolean.TRUE, RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "raw"))), RT.keyword((String)null, "col-identifier"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), ".", RT.keyword((String)null, "hide"), Boolean.TRUE),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "identifier"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(41))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "col-identifier"))), RT.keyword((String)null, "string"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), "\"", RT.keyword((String)null, "hide"), Boolean.TRUE),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "regexp"), RT.keyword((String)null, "regexp"), Pattern.compile("[^\\\"]*")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), "\"", RT.keyword((String)null, "hide"), Boolean.TRUE)}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), Integer.valueOf(33))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "string"))), RT.keyword((String)null, "column"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "selector")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "star"), RT.keyword((String)null, "parser"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "alt"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "selector")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "array-lookup")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "array-slice"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(42), RT.keyword((String)null, "column"), Integer.valueOf(53)))))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(39), RT.keyword((String)null, "column"), Integer.valueOf(33))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "column"))), RT.keyword((String)null, "array-slice-range"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "alt"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "array-slice-start-end")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "array-slice-start-only")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "array-slice-end-only"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(47), RT.keyword((String)null, "column"), Integer.valueOf(44))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "array-slice-range"))), RT.keyword((String)null, "array-slice"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), "[", RT.keyword((String)null, "hide"), Boolean.TRUE),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "wsp")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "array-slice-range")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "wsp")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), "]", RT.keyword((String)null, "hide"), Boolean.TRUE)}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(52), RT.keyword((String)null, "column"), Integer.valueOf(38))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "array-slice"))), RT.keyword((String)null, "array-slice-start-only"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "number")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), ":", RT.keyword((String)null, "hide"), Boolean.TRUE)}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(59), RT.keyword((String)null, "column"), Integer.valueOf(49))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "array-slice-start-only"))), RT.keyword((String)null, "array-slice-start-end"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "number")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), ":", RT.keyword((String)null, "hide"), Boolean.TRUE),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "number"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(62), RT.keyword((String)null, "column"), Integer.valueOf(48))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "array-slice-start-end"))), RT.keyword((String)null, "array-slice-end-only"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), ":", RT.keyword((String)null, "hide"), Boolean.TRUE),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "number"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(67), RT.keyword((String)null, "column"), Integer.valueOf(47))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "hiccup"), RT.keyword((String)null, "key"), RT.keyword((String)null, "array-slice-end-only"))), RT.keyword((String)null, "comment"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "string"), RT.keyword((String)null, "string"), "#"),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "regexp"), RT.keyword((String)null, "regexp"), Pattern.compile("[\\ ]+")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "regexp"), RT.keyword((String)null, "regexp"), Pattern.compile("[^\\r\\n]*"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(70), RT.keyword((String)null, "column"), Integer.valueOf(34))), RT.keyword((String)null, "hide"), Boolean.TRUE, RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "raw"))), RT.keyword((String)null, "identifier"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "regexp"), RT.keyword((String)null, "regexp"), Pattern.compile("[A-Za-z-_][-\\w\\/?]*"), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "raw"))), RT.keyword((String)null, "S"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "wsp")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "column")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "star"), RT.keyword((String)null, "parser"), RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "cat"), RT.keyword((String)null, "parsers"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "sep")),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "column"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(80), RT.keyword((String)null, "column"), Integer.valueOf(59))))),
RT.map(RT.keyword((String)null, "tag"), RT.keyword((String)null, "nt"), RT.keyword((String)null, "keyword"), RT.keyword((String)null, "wsp"))}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(77), RT.keyword((String)null, "column"), Integer.valueOf(28))), RT.keyword((String)null, "red"), RT.map(RT.keyword((String)null, "reduction-type"), RT.keyword((String)null, "raw")))), RT.keyword((String)null, "start-production"), RT.keyword((String)null, "S"), RT.keyword((String)null, "output-format"), RT.keyword((String)null, "hiccup"));
    // Interned before load binds its function object.
    colNamesVar = (Var)RT.var("iglu.iceberg.klang.projections", "col-names");
    // Arglists list one vector, so col-names documents a single arity taking path.
    colNamesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword((String)null, "line"), Integer.valueOf(86), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    xformVar = (Var)RT.var("iglu.iceberg.klang.projections", "xform");
    // Carries no arglists, since xform's root is a partial application rather than a defined
    // function.
    xformMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(93), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    // Resolved by name. Its root is read only once, in load.
    partialVar = (Var)RT.var("clojure.core", "partial");
    // Lives in another namespace. RT.var interns the var even if that namespace has not bound it
    // yet, so this line itself does not fail.
    transformVar = (Var)RT.var("instaparse.transform", "transform");
    quotedColIdentifierKeyword = (Keyword)RT.keyword((String)null, "quoted-col-identifier");
    selectorKeyword = (Keyword)RT.keyword((String)null, "selector");
    identityVar = (Var)RT.var("clojure.core", "identity");
    numberKeyword = (Keyword)RT.keyword((String)null, "number");
    // Resolved from clojure.core. parse-long only receives digit strings, since number matches
    // [0-9]+.
    parseLongVar = (Var)RT.var("clojure.core", "parse-long");
    arrayLookupKeyword = (Keyword)RT.keyword((String)null, "array-lookup");
    colIdentifierKeyword = (Keyword)RT.keyword((String)null, "col-identifier");
    stringKeyword = (Keyword)RT.keyword((String)null, "string");
    // Used as the key for identity, because array-slice-range is an alt with one child of the
    // start-end, start-only or end-only kind.
    arraySliceRangeKeyword = (Keyword)RT.keyword((String)null, "array-slice-range");
    // The array-slice rule hides the brackets and wsp, so its handler sees only the transformed
    // range.
    arraySliceKeyword = (Keyword)RT.keyword((String)null, "array-slice");
    arraySliceStartOnlyKeyword = (Keyword)RT.keyword((String)null, "array-slice-start-only");
    arraySliceStartEndKeyword = (Keyword)RT.keyword((String)null, "array-slice-start-end");
    arraySliceEndOnlyKeyword = (Keyword)RT.keyword((String)null, "array-slice-end-only");
    // Interned here and bound to missingKeyword in load.
    missingVar = (Var)RT.var("iglu.iceberg.klang.projections", "missing");
    missingMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(112), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    // Qualified with this namespace, unlike the rule tags, which are interned with a null
    // namespace.
    missingKeyword = (Keyword)RT.keyword("iglu.iceberg.klang.projections", "missing");
    maybeProjectSelectorPartVar = (Var)RT.var("iglu.iceberg.klang.projections", "maybe-project-selector-part");
    // The nested Tuple records that the second parameter is destructured into two symbols.
    maybeProjectSelectorPartMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "val"), Tuple.create(Symbol.intern(null, "selector-type"), Symbol.intern(null, "selector-value")))})), RT.keyword((String)null, "line"), Integer.valueOf(114), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    maybeProjectSelectorVar = (Var)RT.var("iglu.iceberg.klang.projections", "maybe-project-selector");
    // The doc string is attached as metadata and can be read with clojure.repl/doc.
    maybeProjectSelectorMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "row"), Symbol.intern(null, "parsed-selector"))})), RT.keyword((String)null, "doc"), "Attempts to project a selector(apply slice and map indexes) to the row.\n  Selector E.g.\n  [[:col-ident \"order\"][:col-ident \"line_items\"][:slice-idx {:slice [0 3]}][:col-ident \"sku\"]]\n  ", RT.keyword((String)null, "line"), Integer.valueOf(139), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    maybeProjectVar = (Var)RT.var("iglu.iceberg.klang.projections", "maybe-project");
    // Doc string and arglists for maybe-project, which takes a row and several parsed selectors.
    maybeProjectMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "row"), Symbol.intern(null, "parsed-selectors"))})), RT.keyword((String)null, "doc"), "For a given row, apply array slices and map projections if applicable.\n  The column projections are pushed down to the Iceberg layer. But array indexes, ranges and\n  map access is dropped from 'org.apache.iceberg.IcebergGenerics'. If present, they're applied\n  by the sampler for each row.\n\n  Selector E.g.\n  [[:col-ident \"order\"][:col-ident \"line_items\"][:slice-idx {:slice [0 3]}][:col-ident \"sku\"]]", RT.keyword((String)null, "line"), Integer.valueOf(151), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    cljPathToJqPathVar = (Var)RT.var("iglu.iceberg.klang.projections", "clj-path->jq-path");
    cljPathToJqPathMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword((String)null, "line"), Integer.valueOf(171), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    conflictingPathsVar = (Var)RT.var("iglu.iceberg.klang.projections", "conflicting-paths");
    conflictingPathsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword((String)null, "line"), Integer.valueOf(175), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    buildSelectorTerminalTrieVar = (Var)RT.var("iglu.iceberg.klang.projections", "build-selector-terminal-trie");
    buildSelectorTerminalTrieMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "projections"))})), RT.keyword((String)null, "line"), Integer.valueOf(179), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    selectorSubscriptsVar = (Var)RT.var("iglu.iceberg.klang.projections", "selector-subscripts");
    selectorSubscriptsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "selector"))})), RT.keyword((String)null, "line"), Integer.valueOf(189), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    buildSelectorSubscriptTrieVar = (Var)RT.var("iglu.iceberg.klang.projections", "build-selector-subscript-trie");
    buildSelectorSubscriptTrieMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "trie"), Symbol.intern(null, "selector"))})), RT.keyword((String)null, "line"), Integer.valueOf(202), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    buildSelectorTrieVar = (Var)RT.var("iglu.iceberg.klang.projections", "build-selector-trie");
    buildSelectorTrieMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "projections"))})), RT.keyword((String)null, "line"), Integer.valueOf(209), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    // The var name keeps its trailing question mark, while the Java class name replaces it with
    // _QMARK_.
    trieHasConflictsVar = (Var)RT.var("iglu.iceberg.klang.projections", "trie-has-conflicts?");
    trieHasConflictsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "trie"))})), RT.keyword((String)null, "line"), Integer.valueOf(217), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    validateProjectionsVar = (Var)RT.var("iglu.iceberg.klang.projections", "validate-projections");
    validateProjectionsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "projections"))})), RT.keyword((String)null, "line"), Integer.valueOf(234), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    // The var name keeps its leading ->, while the Java class name replaces it with __GT_.
    toProjectionsVar = (Var)RT.var("iglu.iceberg.klang.projections", "->projections");
    toProjectionsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "text"), Symbol.intern(null, "max-columns"))})), RT.keyword((String)null, "line"), Integer.valueOf(244), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
    applyProjectionsVar = (Var)RT.var("iglu.iceberg.klang.projections", "apply-projections");
    // apply-projections takes the projection first and the rows second.
    applyProjectionsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "projection"), Symbol.intern(null, "rows"))})), RT.keyword((String)null, "line"), Integer.valueOf(259), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "iglu/iceberg/klang/projections.cljc");
}

// Rethrows any throwable without declaring it as checked.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased, so no check happens and the original throwable
    // propagates even when checked. The RuntimeException return type only lets callers write throw
    // sneakyThrow(t).
    throw (T) thrown;
}

}
