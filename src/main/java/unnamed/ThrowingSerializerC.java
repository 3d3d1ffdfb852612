/*
 * Singleton handler that always throws the error ErrorFactory builds from the value, ignoring
 * context.
 */
package unnamed;

public final class ThrowingSerializerC implements ExceptionHandler2 {
    public static final ThrowingSerializerC INSTANCE = new ThrowingSerializerC();

    static {
        // Two nested link calls, with index 2 between them, are passed to complete.
        StringUtils4.complete(StringUtils4.link(ClassRef.class, StringUtils4.withIndex(StringUtils4.link(ClassRef.class, new ClassChainStep(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
