package unnamed;

/**
 * Singleton whose handle always throws ErrorFactory.create(obj); its static block builds a
 * one-argument NestedValue type reference.
 */
public final class NoOpErrorHandler implements ExceptionHandler2 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    static {
        TypeRefs.build(TypeRefs.of(NestedValue.class, new ArgumentSpec(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
