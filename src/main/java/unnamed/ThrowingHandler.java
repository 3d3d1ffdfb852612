/*
 * Singleton ExceptionHandler2 that always throws ErrorFactory's error for its first argument. Its
 * static block builds a two-step ClassChains chain when the class loads.
 */
package unnamed;

public final class ThrowingHandler implements ExceptionHandler2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ClassChains.finish(ClassChains.link(ClassRef.class, ClassChains.step(ClassChains.link(ClassRef.class, new ClassChainStep(1)), 2)));
    }

    @Override // unnamed.ExceptionHandler2
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
