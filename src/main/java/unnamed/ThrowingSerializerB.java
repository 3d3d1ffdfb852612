/*
 * Singleton handler that always throws the error ErrorFactory builds from the value.
 */
package unnamed;

public final class ThrowingSerializerB implements ExceptionHandler2 {
    public static final ThrowingSerializerB INSTANCE = new ThrowingSerializerB();

    static {
        // Runs a single link step on ClassRef, then completes it.
        StringUtils4.complete(StringUtils4.link(ClassRef.class, new ClassChainStep(1)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
