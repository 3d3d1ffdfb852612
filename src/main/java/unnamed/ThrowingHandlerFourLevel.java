package unnamed;

public final class ThrowingHandlerFourLevel implements ExceptionHandler {
    public static final ThrowingHandlerFourLevel INSTANCE = new ThrowingHandlerFourLevel();

    // Registers four nested ClassRef links, each tagged with its position.
    static {
        Class<ClassRef> firstRef = ClassRef.class;
        Class<ClassRef> secondRef = ClassRef.class;
        Class<ClassRef> thirdRef = ClassRef.class;
        // The innermost link uses firstRef with step 1. Each outer wrap is indexed 2, 3 and 4.
        ChainRegistry.registerChain(ChainRegistry.link(ClassRef.class, ChainRegistry.indexed(ChainRegistry.link(thirdRef, ChainRegistry.indexed(ChainRegistry.link(secondRef, ChainRegistry.indexed(ChainRegistry.link(firstRef, new ClassChainStep(1)), 2)), 3)), 4)));
    }

    /**
     * Never returns normally: every call throws the error built from throwable, and context is
     * ignored.
     */
    @Override
    public final void handle(Object throwable, Object context) {
        throw ErrorFactory.create(throwable);
    }
}
