/*
 * Singleton handler whose handle always throws the exception ErrorFactory.create builds from its
 * first argument, ignoring the second.
 */
package unnamed;

public final class ErrorThrowingHandler implements ExceptionHandler2 {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        Class<NestedValue> type = NestedValue.class;
        Class<NestedValue> type1 = NestedValue.class;
        // Builds a type reference of NestedValue three levels deep and keeps no result.
        TypeRefs.build(TypeRefs.of(NestedValue.class, TypeRefs.project(TypeRefs.of(type1, TypeRefs.project(TypeRefs.of(type, new ArgumentSpec(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
