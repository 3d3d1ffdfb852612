package unnamed;

public final class ClassRegistry implements ExceptionHandler2 {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        final Class innerType = ClassRef.class;
        Class middleType = ClassRef.class;
        StringUtils4.register(StringUtils4.chain(ClassRef.class, StringUtils4.withIndex(StringUtils4.chain(middleType, StringUtils4.withIndex(StringUtils4.chain(innerType, new ClassChainStep(1)), 2)), 3)));
    }

    @Override
    public final void throwError(Object value, Object error) {
        throw ErrorFactory.create(value);
    }
}
