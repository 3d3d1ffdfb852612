/*
 * A shared PairConsumer whose accept always throws the error that ErrorFactory builds from its
 * first argument. Loading the class registers a chain of four ClassRef links, indexed 2 to 4.
 */
package unnamed;

public final class ThrowingSerializerThree implements PairConsumer {
    public static final ThrowingSerializerThree INSTANCE = new ThrowingSerializerThree();

    static {
        ClassChains.register(ClassChains.link(ClassRef.class, ClassChains.withIndex(ClassChains.link(ClassRef.class, ClassChains.withIndex(ClassChains.link(ClassRef.class, ClassChains.withIndex(ClassChains.link(ClassRef.class, new ClassChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
