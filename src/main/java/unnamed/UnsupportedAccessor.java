/*
 * Singleton handler whose only method always throws ErrorFactory.create of its first argument.
 * Loading the class registers ClassRef annotated twice around ClassChainStep(1), with tag 2.
 */
package unnamed;

public final class UnsupportedAccessor
        implements ExceptionHandler2 {

    public static final UnsupportedAccessor INSTANCE = new UnsupportedAccessor();

    static {
        Class<ClassRef> base = ClassRef.class;
        StringUtils4.register(StringUtils4.annotate(ClassRef.class, StringUtils4.withTag(StringUtils4.annotate(base,
                new ClassChainStep(1)), 2)));
    }

    @Override
    public final void handleUnsupported(Object o, Object o1) {
        throw ErrorFactory.create(o);
    }
}
