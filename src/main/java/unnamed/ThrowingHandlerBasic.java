package unnamed;

public final class ThrowingHandlerBasic implements ExceptionHandler2 {
    public static final ThrowingHandlerBasic INSTANCE = new ThrowingHandlerBasic();

    // Builds the two-level nested type chain once when the class is loaded.
    static {
        Class<NestingMarker> innerLevel = NestingMarker.class;
        TypeNesting.register(TypeNesting.wrap(NestingMarker.class,
                TypeNesting.deepen(TypeNesting.wrap(innerLevel, new NestingRoot(1)), 2)));
    }

    /**
     * Never returns normally: every call throws what ErrorFactory builds from error; byType is
     * ignored.
     */
    @Override
    public final void handle(final Object error, final Object byType) {
        throw ErrorFactory.create(error);
    }
}
