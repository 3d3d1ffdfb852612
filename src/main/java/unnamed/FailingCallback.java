/*
 * Shared singleton handler whose accept always throws the error ErrorFactory builds from the value
 * and ignores the second argument; loading the class also runs a nested StringUtils4 registration
 * once.
 */
package unnamed;

public final class FailingCallback implements ExceptionHandler2 {
    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        StringUtils4.register(StringUtils4.wrap(ClassRef.class, StringUtils4.nest(StringUtils4.wrap(ClassRef.class, StringUtils4.nest(StringUtils4.wrap(ClassRef.class, new ClassChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object e) {
        throw ErrorFactory.create(value);
    }
}
