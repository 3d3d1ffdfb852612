/*
 * A singleton ExceptionHandler2 whose handle always throws whatever ErrorFactory builds from the
 * error, and never looks at byType. Its static block registers a five-level nested type chain
 * once, when the class is first loaded.
 */
package unnamed;

public final class ThrowingHandlerDeep implements ExceptionHandler2 {
    public static final ThrowingHandlerDeep INSTANCE = new ThrowingHandlerDeep();

    // Builds the five-level nested type chain once when the class is loaded.
    static {
        Class<NestingMarker> firstLevel = NestingMarker.class;
        Class<NestingMarker> secondLevel = NestingMarker.class;
        Class<NestingMarker> thirdLevel = NestingMarker.class;
        Class<NestingMarker> fourthLevel = NestingMarker.class;
        // Reading from the inside out, NestingRoot(1) is the core, and each wrap with a following
        // deepen adds one level, numbered 2 to 5. Every level uses NestingMarker.
        TypeNesting.register(TypeNesting.wrap(NestingMarker.class,
                TypeNesting.deepen(TypeNesting.wrap(fourthLevel, TypeNesting.deepen(TypeNesting.wrap(thirdLevel,
                        TypeNesting.deepen(TypeNesting.wrap(secondLevel, TypeNesting.deepen(
                                TypeNesting.wrap(firstLevel, new NestingRoot(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(final Object error, final Object byType) {
        throw ErrorFactory.create(error);
    }
}
