/*
 * Shared ExceptionHandler2 that throws ErrorFactory.create's exception for every error; loading
 * the class registers one MarkerAnnotation description with StringUtils4.
 */
package unnamed;

public final class ExceptionHandler implements ExceptionHandler2 {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    static {
        StringUtils4.register(StringUtils4.describe(MarkerAnnotation.class, new TagValue(1)));
    }

    @Override
    public final void handle(Object error, Object context) {
        throw ErrorFactory.create(error);
    }
}
