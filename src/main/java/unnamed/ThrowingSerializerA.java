/*
 * Singleton handler whose handle method always throws the error that ErrorFactory builds from the
 * given value, ignoring the context. Its static block runs a chain of calls on ClassRef once at
 * class load.
 */
package unnamed;

public final class ThrowingSerializerA implements ExceptionHandler2 {
    public static final ThrowingSerializerA INSTANCE = new ThrowingSerializerA();

    static {
        // Five nested link calls, wrapped by withIndex with indices 2 through 5, are passed to
        // complete.
        StringUtils4.complete(StringUtils4.link(ClassRef.class, StringUtils4.withIndex(StringUtils4.link(ClassRef.class, StringUtils4.withIndex(StringUtils4.link(ClassRef.class, StringUtils4.withIndex(StringUtils4.link(ClassRef.class, StringUtils4.withIndex(StringUtils4.link(ClassRef.class, new ClassChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
