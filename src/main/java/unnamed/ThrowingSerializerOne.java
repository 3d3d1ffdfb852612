/*
 * A shared PairConsumer whose accept always throws the error that ErrorFactory builds from its
 * first argument. Loading the class registers a chain of three ClassRef links.
 */
package unnamed;

public final class ThrowingSerializerOne implements PairConsumer {
    public static final ThrowingSerializerOne INSTANCE = new ThrowingSerializerOne();

    static {
        ClassChains.register(ClassChains.link(ClassRef.class, ClassChains.withIndex(ClassChains.link(ClassRef.class, ClassChains.withIndex(ClassChains.link(ClassRef.class, new ClassChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
