/*
 * Singleton handler whose only method always throws the error that ErrorFactory.create builds from
 * its first argument. Loading the class registers ClassRef wrapped in five annotate calls and four
 * withTag calls, with tags 2 to 5, starting from ClassChainStep(1).
 */
package unnamed;

public final class NestedUnsupportedAccessor
        implements ExceptionHandler2 {

    public static final NestedUnsupportedAccessor INSTANCE = new NestedUnsupportedAccessor();

    static {
        Class<ClassRef> base = ClassRef.class;
        Class<ClassRef> level1 = ClassRef.class;
        Class<ClassRef> level2 = ClassRef.class;
        Class<ClassRef> level3 = ClassRef.class;
        StringUtils4.register(StringUtils4.annotate(ClassRef.class, StringUtils4.withTag(StringUtils4.annotate(level3,
                StringUtils4.withTag(StringUtils4.annotate(level2, StringUtils4.withTag(StringUtils4.annotate(level1,
                StringUtils4.withTag(StringUtils4.annotate(base, new ClassChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handleUnsupported(Object o, Object o1) {
        throw ErrorFactory.create(o);
    }
}
