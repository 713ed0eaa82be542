/*
 * Compiles a parse tree bottom-up: instaparse's transform calls each tag's handler with its
 * children already transformed. Handlers return operand maps, vectors or fns, and the root goes
 * through value-fn at the end. The map, select, reduce and function steps go through call with the
 * shared limit, and resolve turns names into transforms.
 */
package iglu.iceberg;

import clojure.lang.*;
import java.util.function.Function;

/**
 * (xform tree opts): compiles a kJQ parse tree (tags of iglu.iceberg.kjq) into a fn of one input. opts go through
 * default-options: :resolve names transforms, :limit bounds map/select/reduce steps. Operands stay maps
 * ({:selector ..} {:data ..} {:equation ..}) until a fn is needed, so literals reach function arguments as values.
 */
public final class klang$xform extends AFunction {
    private static final String NS = "iglu.iceberg.klang";
    private static final Var transform = RT.var("instaparse.transform", "transform"), failure = RT.var("instaparse.core", "failure?"),
        defaultOptions = RT.var(NS, "default-options"), valueFn = RT.var(NS, "value-fn"), compoundFn = RT.var(NS, "compound-fn"),
        pipelineFn = RT.var(NS, "pipeline-fn"), point = RT.var(NS, "point"), pipeline = RT.var(NS, "pipeline"),
        relative = RT.var(NS, "relative-operator"), parseNumber = RT.var(NS, "parse-number"), parseJson = RT.var(NS, "parse-json"),
        uuid = RT.var(NS, "uuid"), mapSelectFn = RT.var(NS, "map-select-fn"), mapFn = RT.var(NS, "map-fn"), call = RT.var(NS, "call"),
        functionFn = RT.var(NS, "function-fn"), parseLong = RT.var("clojure.core", "parse-long");
    private static final Keyword NEGATION = keyword("negation"), PIPELINE = keyword("pipeline"), COMPARISON = keyword("comparison"), XFORM = keyword("xform"),
        DATA = keyword("data"), KIND = keyword("kind"), F = keyword("f"), LIMIT = keyword("limit");

    private static Keyword keyword(String name) {
        return RT.keyword(null, name);
    }

    /**
     * Adapts a lambda to a variadic IFn, because transform passes a node's children as separate
     * arguments; a node with no children gives a null seq.
     */
    private static IFn handler(Function<ISeq, Object> f) {
        return new RestFn() {
            public int getRequiredArity() {
                return 0;
            }

            protected Object doInvoke(Object args) {
                return f.apply(RT.seq(args));
            }
        };
    }

    /**
     * A name starting with a double quote is read as JSON text, so a quoted key becomes the plain
     * string; other names are used as written.
     */
    private static Object key(Object name) {
        return ((String) name).startsWith("\"") ? parseJson.invoke(name) : name;
    }

    public Object invoke(Object tree, Object opts) {
        // A failed parse is rejected before any handler runs, with the failure under :tree in the
        // ex-data.
        if (RT.booleanCast(failure.invoke(tree))) throw new ExceptionInfo("kJQ does not parse", RT.map(keyword("tree"), tree));
        // Options go through default-options once, so every handler shares the same limit and
        // resolve.
        Object options = defaultOptions.invoke(opts), limit = RT.get(options, LIMIT);
        IFn resolve = (IFn) RT.get(options, keyword("resolve"));
        IPersistentMap handlers = RT.map(
            keyword("kjq"), handler(ISeq::first),
            keyword("filter"), handler(args -> args.next() == null ? args.first() : compoundFn.invoke(args)),
            keyword("negation"), handler(args -> NEGATION),
            keyword("clause"), handler(args -> {
                // The negation handler returns the NEGATION keyword itself, so an identity check
                // detects a leading negation.
                boolean negation = args.first() == NEGATION;
                ISeq parts = negation ? args.next() : args;
                Object comparison = RT.second(parts);
                // A clause with no comparison and no negation stays an operand, so a literal or a
                // selector keeps its map form.
                return negation || comparison != null ? pipelineFn.invoke(RT.map(PIPELINE, parts.first(), COMPARISON, comparison, NEGATION, negation)) : parts.first();
            }),
            keyword("comparison"), handler(args -> RT.vector(RT.get(relative.deref(), args.first()), RT.second(args))),
            keyword("equation"), point,
            keyword("product"), point,
            keyword("pipeline"), handler(args -> {
                Object head = args.first();
                // A single part is either a transform name, resolved now, or an operand left as it
                // is.
                if (args.next() == null) return head instanceof String ? resolve.invoke(head) : head;
                // An operand head with no xform of its own takes the remaining steps as its
                // :xform, so the result stays a selector or data map.
                if (head instanceof IPersistentMap && RT.get(head, XFORM) == null) return RT.assoc(head, XFORM, pipeline.applyTo(RT.cons(resolve, args.next())));
                return pipeline.applyTo(RT.cons(resolve, args));
            }),
            keyword("selector"), handler(args -> {
                IPersistentVector path = PersistentVector.EMPTY;
                boolean v2 = false;
                for (; args != null; args = args.next()) {
                    Object part = args.first() instanceof String ? key(args.first()) : args.first();
                    // A map part (a slice) or a negative Long index switches the path to the
                    // :selector/v2 form.
                    v2 |= part instanceof IPersistentMap || part instanceof Long && (Long) part < 0;
                    path = path.cons(part);
                }
                return RT.map(v2 ? RT.keyword("selector", "v2") : keyword("selector"), path);
            }),
            keyword("int"), parseLong,
            keyword("slice"), handler(args -> {
                Object start = null, end = null;
                // Tokens before the colon set start and tokens after it set end, so [2:] gives [2
                // nil] and [:-1] gives [nil -1].
                for (boolean colon = false; args != null; args = args.next())
                    if (":".equals(args.first())) colon = true;
                    else if (colon) end = args.first();
                    else start = args.first();
                return RT.map(keyword("slice"), RT.vector(start, end));
            }),
            keyword("number"), handler(args -> RT.map(DATA, parseNumber.applyTo(args))),
            keyword("json"), handler(args -> {
                StringBuilder text = new StringBuilder();
                for (; args != null; args = args.next()) text.append(args.first());
                // The children are joined back into JSON text, and the literal nil gives nil data.
                return RT.map(DATA, "nil".contentEquals(text) ? null : parseJson.invoke(text.toString()));
            }),
            keyword("uuid"), handler(args -> RT.map(DATA, uuid.invoke(RT.get(args.first(), DATA)))),
            keyword("entry"), handler(args -> RT.vector(key(args.first()), valueFn.invoke(RT.second(args)))),
            keyword("object"), handler(args -> mapSelectFn.invoke(RT.map(keyword("map-select"), args))),
            keyword("map"), handler(args -> call.invoke(RT.assoc(mapFn.invoke(args.first()), LIMIT, limit))),
            keyword("select"), handler(args -> call.invoke(RT.map(KIND, keyword("filter-fn"), F, valueFn.invoke(args.first()), LIMIT, limit))),
            keyword("reduce"), handler(args -> call.invoke(RT.map(KIND, keyword("reduce-fn"), F, functionFn.invoke(args.first(), null), LIMIT, limit))),
            keyword("function"), handler(args -> call.invoke(RT.map(KIND, keyword("call-fn"), F, functionFn.invoke(args.first(), args.next())))),
            keyword("transform"), handler(ISeq::first));
        return valueFn.invoke(transform.invoke(handlers, tree));
    }
}
