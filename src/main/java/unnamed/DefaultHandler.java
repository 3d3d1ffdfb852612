/*
 * A singleton handler that never returns normally: each error it handles is rethrown as an
 * exception built by ErrorFactory, and the context argument is ignored.
 */
package unnamed;

public final class DefaultHandler implements ExceptionHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    static {
        ChainRegistry.registerChain(ChainRegistry.link(ClassRef.class, new ClassChainStep(1)));
    }

    @Override
    public final void handle(Object error, Object context) {
        throw ErrorFactory.create(error);
    }
}
