/*
 * Shared singleton handler whose accept always throws the error ErrorFactory builds from the
 * value, ignoring the second argument.
 */
package unnamed;

public final class AbortingCallback implements ExceptionHandler2 {
    public static final AbortingCallback INSTANCE = new AbortingCallback();

    static {
        StringUtils4.register(StringUtils4.wrap(ClassRef.class, new ClassChainStep(1)));
    }

    @Override
    public final void accept(Object value, Object e) {
        throw ErrorFactory.create(value);
    }
}
