/*
 * Singleton handler that never returns normally: handle builds an error from the given value
 * through ErrorFactory and throws it, ignoring the context. Loading the class also runs a nested
 * StringUtils4 build over ClassRef annotation steps.
 */
package unnamed;

public final class ThrowingChainHandler implements ExceptionHandler2 {
    public static final ThrowingChainHandler INSTANCE = new ThrowingChainHandler();

    static {
        StringUtils4.build(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class,
                StringUtils4.withTag(StringUtils4.annotate(ClassRef.class, new ClassChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }

    @Override
    public final void handle(Object value, Object context) {
        // Every call throws, so nothing after this statement is reached.
        throw ErrorFactory.create(value);
    }
}
