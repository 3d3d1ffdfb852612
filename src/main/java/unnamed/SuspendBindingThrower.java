/*
 * Provides a shared ErrorConsumer whose fail always throws what ErrorFactory builds from the first
 * argument. Loading the class builds a three-level TypeChain of ReflectedType, nested with depths
 * 2 and 3.
 */
package unnamed;

public final class SuspendBindingThrower implements ErrorConsumer {

    public static final SuspendBindingThrower instance = new SuspendBindingThrower();

    static {
        Class cls = ReflectedType.class;
        Class cls2 = ReflectedType.class;
        TypeChain.build(TypeChain.wrap(ReflectedType.class, TypeChain.nest(TypeChain.wrap(cls2, TypeChain.nest(TypeChain.wrap(cls, new ReflectionOptions(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object annotation, Object groupTag) {
        throw ErrorFactory.create(annotation);
    }
}
