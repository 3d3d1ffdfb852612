/*
 * A singleton ExceptionHandler2 whose handle always throws the result of
 * ErrorFactory.create(error) and never uses byType. Its static initializer registers a three-level
 * type chain.
 */
package unnamed;

public final class ThrowingHandlerShallow implements ExceptionHandler2 {
    public static final ThrowingHandlerShallow INSTANCE = new ThrowingHandlerShallow();

    // Builds the three-level nested type chain once when the class is loaded.
    static {
        Class<NestingMarker> innerLevel = NestingMarker.class;
        Class<NestingMarker> middleLevel = NestingMarker.class;
        // Around NestingRoot(1), the deepen calls add levels 2 and 3. The outermost wrap uses
        // NestingMarker again.
        TypeNesting.register(TypeNesting.wrap(NestingMarker.class, TypeNesting.deepen(
                TypeNesting.wrap(middleLevel, TypeNesting.deepen(TypeNesting.wrap(innerLevel, new NestingRoot(1)), 2)),
                3)));
    }

    @Override
    public final void handle(final Object error, final Object byType) {
        throw ErrorFactory.create(error);
    }
}
