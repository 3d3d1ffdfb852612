/*
 * Singleton whose handle always throws ErrorFactory.create for the first argument; its static
 * block builds a NestedValue type reference two levels deep, keeping no result.
 */
package unnamed;

public final class UnsupportedErrorHandler implements ExceptionHandler2 {
    public static final UnsupportedErrorHandler INSTANCE = new UnsupportedErrorHandler();

    static {
        Class<NestedValue> type = NestedValue.class;
        TypeRefs.build(TypeRefs.of(NestedValue.class, TypeRefs.project(TypeRefs.of(type, new ArgumentSpec(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
