/*
 * Provides a single shared ErrorConsumer whose fail always throws whatever ErrorFactory builds
 * from the first argument; the second argument is ignored. Loading the class also builds a
 * TypeChain from ten wraps of ReflectedType, each nesting the one inside it. The nest calls are
 * numbered 2 to 10 from the innermost outward, and the innermost wrap starts from
 * ReflectionOptions(1).
 */
package unnamed;

public final class NestedBindingThrower implements ErrorConsumer {

    public static final NestedBindingThrower instance = new NestedBindingThrower();

    static {
        Class cls = ReflectedType.class;
        Class cls2 = ReflectedType.class;
        Class cls3 = ReflectedType.class;
        Class cls4 = ReflectedType.class;
        Class cls5 = ReflectedType.class;
        Class cls6 = ReflectedType.class;
        Class cls7 = ReflectedType.class;
        Class cls8 = ReflectedType.class;
        Class cls9 = ReflectedType.class;
        TypeChain.build(
            TypeChain.wrap(ReflectedType.class, TypeChain.nest(
            TypeChain.wrap(cls9, TypeChain.nest(
            TypeChain.wrap(cls8, TypeChain.nest(
            TypeChain.wrap(cls7, TypeChain.nest(
            TypeChain.wrap(cls6, TypeChain.nest(
            TypeChain.wrap(cls5, TypeChain.nest(
            TypeChain.wrap(cls4, TypeChain.nest(
            TypeChain.wrap(cls3, TypeChain.nest(
            TypeChain.wrap(cls2, TypeChain.nest(
            TypeChain.wrap(cls, new ReflectionOptions(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void fail(Object value, Object extra) {
        throw ErrorFactory.create(value);
    }
}
