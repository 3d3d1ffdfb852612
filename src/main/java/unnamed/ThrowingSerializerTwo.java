/*
 * A shared PairConsumer whose accept always throws the error that ErrorFactory builds from its
 * first argument. Loading the class registers a chain of three ClassRef links.
 */
package unnamed;

public final class ThrowingSerializerTwo implements PairConsumer {
    public static final ThrowingSerializerTwo INSTANCE = new ThrowingSerializerTwo();

    static {
        ClassChains.register(ClassChains.link(ClassRef.class, ClassChains.withIndex(ClassChains.link(ClassRef.class, ClassChains.withIndex(ClassChains.link(ClassRef.class, new ClassChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
