package unnamed;

public final class ClassRegistry2 implements ExceptionHandler2 {
    public static final ClassRegistry2 INSTANCE = new ClassRegistry2();

    static {
        final Class innerType = ClassRef.class;
        Class middleType = ClassRef.class;
        Class outerType = ClassRef.class;
        StringUtils4.register(StringUtils4.chain(ClassRef.class, StringUtils4.withIndex(StringUtils4.chain(outerType, StringUtils4.withIndex(StringUtils4.chain(middleType, StringUtils4.withIndex(StringUtils4.chain(innerType, new ClassChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void throwError(Object value, Object error) {
        throw ErrorFactory.create(value);
    }
}
