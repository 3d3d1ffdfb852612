/*
 * Singleton handler whose handle throws the error that ErrorFactory.create builds from the first
 * argument, ignoring the second. Loading the class also runs a StringUtils4 registration.
 */
package unnamed;

public final class ExceptionThrower implements ExceptionHandler2 {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class<ClassRef> cls = ClassRef.class;
        StringUtils4.register(StringUtils4.chain(ClassRef.class, StringUtils4.repeat(StringUtils4.chain(cls, new ClassChainStep(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
