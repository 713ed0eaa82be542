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
    private static final Keyword NEGATION = k("negation"), PIPELINE = k("pipeline"), COMPARISON = k("comparison"), XFORM = k("xform"),
        DATA = k("data"), KIND = k("kind"), F = k("f"), LIMIT = k("limit");

    private static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    private static IFn h(Function<ISeq, Object> f) {
        return new RestFn() {
            public int getRequiredArity() {
                return 0;
            }

            protected Object doInvoke(Object args) {
                return f.apply(RT.seq(args));
            }
        };
    }

    private static Object key(Object k) {
        return ((String) k).startsWith("\"") ? parseJson.invoke(k) : k;
    }

    public Object invoke(Object tree, Object opts) {
        if (RT.booleanCast(failure.invoke(tree))) throw new ExceptionInfo("kJQ does not parse", RT.map(k("tree"), tree));
        Object o = defaultOptions.invoke(opts), limit = RT.get(o, LIMIT);
        IFn resolve = (IFn) RT.get(o, k("resolve"));
        IPersistentMap handlers = RT.map(
            k("kjq"), h(ISeq::first),
            k("filter"), h(a -> a.next() == null ? a.first() : compoundFn.invoke(a)),
            k("negation"), h(a -> NEGATION),
            k("clause"), h(a -> {
                boolean negation = a.first() == NEGATION;
                ISeq b = negation ? a.next() : a;
                Object comparison = RT.second(b);
                return negation || comparison != null ? pipelineFn.invoke(RT.map(PIPELINE, b.first(), COMPARISON, comparison, NEGATION, negation)) : b.first();
            }),
            k("comparison"), h(a -> RT.vector(RT.get(relative.deref(), a.first()), RT.second(a))),
            k("equation"), point,
            k("product"), point,
            k("pipeline"), h(a -> {
                Object p = a.first();
                if (a.next() == null) return p instanceof String ? resolve.invoke(p) : p;
                if (p instanceof IPersistentMap && RT.get(p, XFORM) == null) return RT.assoc(p, XFORM, pipeline.applyTo(RT.cons(resolve, a.next())));
                return pipeline.applyTo(RT.cons(resolve, a));
            }),
            k("selector"), h(a -> {
                IPersistentVector path = PersistentVector.EMPTY;
                boolean v2 = false;
                for (; a != null; a = a.next()) {
                    Object part = a.first() instanceof String ? key(a.first()) : a.first();
                    v2 |= part instanceof IPersistentMap || part instanceof Long && (Long) part < 0;
                    path = path.cons(part);
                }
                return RT.map(v2 ? RT.keyword("selector", "v2") : k("selector"), path);
            }),
            k("int"), parseLong,
            k("slice"), h(a -> {
                Object start = null, end = null;
                for (boolean colon = false; a != null; a = a.next())
                    if (":".equals(a.first())) colon = true;
                    else if (colon) end = a.first();
                    else start = a.first();
                return RT.map(k("slice"), RT.vector(start, end));
            }),
            k("number"), h(a -> RT.map(DATA, parseNumber.applyTo(a))),
            k("json"), h(a -> {
                StringBuilder text = new StringBuilder();
                for (; a != null; a = a.next()) text.append(a.first());
                return RT.map(DATA, "nil".contentEquals(text) ? null : parseJson.invoke(text.toString()));
            }),
            k("uuid"), h(a -> RT.map(DATA, uuid.invoke(RT.get(a.first(), DATA)))),
            k("entry"), h(a -> RT.vector(key(a.first()), valueFn.invoke(RT.second(a)))),
            k("object"), h(a -> mapSelectFn.invoke(RT.map(k("map-select"), a))),
            k("map"), h(a -> call.invoke(RT.assoc(mapFn.invoke(a.first()), LIMIT, limit))),
            k("select"), h(a -> call.invoke(RT.map(KIND, k("filter-fn"), F, valueFn.invoke(a.first()), LIMIT, limit))),
            k("reduce"), h(a -> call.invoke(RT.map(KIND, k("reduce-fn"), F, functionFn.invoke(a.first(), null), LIMIT, limit))),
            k("function"), h(a -> call.invoke(RT.map(KIND, k("call-fn"), F, functionFn.invoke(a.first(), a.next())))),
            k("transform"), h(ISeq::first));
        return valueFn.invoke(transform.invoke(handlers, tree));
    }
}
